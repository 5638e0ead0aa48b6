/*
 * Each test starts a new console host, which loads and enables a fresh plug-in and runs the
 * command. Every test therefore begins on side 0 with no entities. play runs lines as the player,
 * then returns only the chat since the last screen, the open menu and the hotbar. maker and
 * entities read state straight from the current plug-in's maker.
 */
package de.ObviDor.DiceFunitureMaker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import consolehost.ConsoleHost;
import de.ObviDor.DiceFunitureMaker.Maker.FurnitureMaker;
import de.ObviDor.FurnitureLib.main.entity.fArmorStand;
import de.ObviDor.FurnitureLib.main.entity.fItem_display;
import de.ObviDor.FurnitureLib.main.entity.fText_display;

import java.util.List;

import org.bukkit.entity.Display;
import org.bukkit.entity.ItemDisplay.ItemDisplayTransform;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Plays the jobs on the console host, line by line, as a player types them. */
class FurnitureMakerTest {

    private ConsoleHost host;

    @BeforeEach
    void start() throws Exception {
        host = new ConsoleHost();
        // Runs before each test, so slots 0 and 1 already hold the main hotbar.
        host.run("/furnituremaker");
    }

    private String play(String... lines) {
        for (String line : lines) {
            host.run(line);
        }
        // screen also clears the chat it shows, so each call sees only the messages from its own
        // lines.
        return host.screen();
    }

    private FurnitureMaker maker() {
        return FurnitureMakerPlugin.getInstance().getManager().getMaker(host.getPlayer());
    }

    private <T> List<T> entities(Class<T> type) {
        // Casts every entity, so a list that mixes types throws ClassCastException. Tests call
        // this only after spawning a single type.
        return maker().getEntityList().stream().map(type::cast).toList();
    }

    @Test
    void commandGivesTheMainHotbar() {
        // With no lines, play just reads the screen after the command.
        assertTrue(play().endsWith("[hotbar]\n  0: Spawn Furniture Entity\n  1: Edit Furniture Entities\n"));
    }

    @Test
    void spawnMenuAddsAnEntityAndGivesItsSide() {
        // use 0 is the emerald, which opens the spawn menu with its buttons in slots 11 to 15.
        assertTrue(play("use 0").contains("[menu] Pick a Furniture Entity to Spawn\n  11: Spawn Armor Stand\n  12: Spawn Block Display\n"
                + "  13: Spawn Text Display\n  14: Spawn Item Display\n  15: Spawn Interaction\n[hotbar]"));
        // Slot 13 spawns a text display, closes the menu and puts the text display's items on the
        // hotbar.
        String spawned = play("click 13 left");
        assertFalse(spawned.contains("[menu]"));
        assertTrue(spawned.endsWith("[hotbar]\n  0: Spawn Text Display\n  1: Display Settings\n"));
        assertEquals(1, maker().getEntitySize(fText_display.class));
        // Slot 0 now holds the spawn item, so use 0 adds a second text display without opening a
        // menu.
        play("use 0");
        assertEquals(2, maker().getEntitySize(fText_display.class));
    }

    @Test
    void selectorCountsEntitiesAndGivesThePickedSide() {
        // Spawns two text displays, runs the command to get back to side 0, then uses the book to
        // open the selector.
        String menu = play("use 0", "click 13 left", "use 0", "/furnituremaker", "use 1");
        // Each count comes from getEntitySize for that type, so the armor stand shows 0.
        assertTrue(menu.contains("  11: Armor Stand | §7Entitys: 0 | §9Click to edit Armor Stand Entities\n"));
        assertTrue(menu.contains("  13: Text Display | §7Entitys: 2 | §9Click to edit Text Display Entities\n"));
        // The maker's own spawn item keeps its name and has no lore.
        assertTrue(play("click 11 left").endsWith("[hotbar]\n  0: Spawn Armor Stand\n"));
        // Picking a type in the selector also makes it the selected type.
        assertEquals(fArmorStand.class, maker().getSelectedEntityType());
    }

    @Test
    void displaySettingsChangeEveryTextDisplay() {
        // Two text displays exist before slot 1's comparator opens the settings. §a marks the
        // current value and §7 marks the others.
        assertTrue(play("use 0", "click 13 left", "use 0", "use 1").contains("[menu] Change Display Settings\n  0: §7Billboard | §a- FIXED | §7- VERTICAL"));
        // A left click moves the billboard from FIXED to the next value, VERTICAL.
        assertTrue(play("click 0 left").contains("  0: §7Billboard | §7- FIXED | §a- VERTICAL"));
        assertTrue(entities(fText_display.class).stream().allMatch(text -> text.getBillboard() == Display.Billboard.VERTICAL));
        // Shift-left raises the line width from the default 200 to 210, a step of 10.
        assertTrue(play("click 5 shift-left").contains("  5: §7LineWidth: §a210\n"));
        assertTrue(entities(fText_display.class).stream().allMatch(text -> text.getLineWidth() == 210));
        // Shadow strength is at its lower bound 0: nothing is sent to the entities.
        assertFalse(play("click 1 right").contains("[chat]"));
        assertEquals(0F, entities(fText_display.class).get(0).getShadowStrength());
    }

    @Test
    void backgroundColourIsTypedInChat() {
        // Slot 10 closes the menu and opens a chat prompt instead.
        String prompt = play("use 0", "click 13 left", "use 0", "use 1", "click 10 left");
        assertFalse(prompt.contains("[menu]"));
        assertTrue(prompt.contains("[chat] §fYou have 20 Secounds\n"));
        // The prompt cancels the chat event, so the host never echoes the line as chat from Steve.
        assertFalse(play("#ff000080").contains("<Steve>"));
        // #ff000080 gives red, green and blue, then alpha, so packed as ARGB it becomes
        // 0x80FF0000.
        assertTrue(entities(fText_display.class).stream().allMatch(text -> text.getBackgroundColorInt() == 0x80FF0000));
        // A five-digit code is rejected, and the stored colour stays as it was.
        assertTrue(play("click 10 left", "#12345").contains("[chat] §cYour Color code is wrong.\n"));
        assertEquals(0x80FF0000, entities(fText_display.class).get(0).getBackgroundColorInt());
    }

    @Test
    void itemDisplayTransformWrapsBothWays() {
        // Spawns one item display, then opens its settings from slot 1.
        play("use 0", "click 14 left", "use 1");
        // A new item display shows FIXED, the last transform.
        play("click 5 left");
        // Left steps forward and wraps. FIXED is the enum's last value, so one click gives NONE
        // and the next gives THIRDPERSON_LEFTHAND.
        assertEquals(ItemDisplayTransform.NONE, entities(fItem_display.class).get(0).getItemDisplay());
        play("click 5 left");
        assertEquals(ItemDisplayTransform.THIRDPERSON_LEFTHAND, entities(fItem_display.class).get(0).getItemDisplay());
        // Right steps back: first from THIRDPERSON_LEFTHAND to NONE, then NONE wraps around to
        // FIXED.
        play("click 5 right", "click 5 right");
        assertEquals(ItemDisplayTransform.FIXED, entities(fItem_display.class).get(0).getItemDisplay());
    }
}
