/*
 * Builds a 54-slot chest GUI in which a player edits the display properties of every entity whose
 * class matches the type selected in their maker. On construction it copies the settings of the
 * first matching entity into its fields. It then lays out one button per property, adding
 * text-only or item-only buttons when the selected type calls for them. Each click changes a field
 * and calls apply, which writes all fields to every matching entity, updates them for the player
 * and opens a fresh instance so the labels show the new values. The background colour comes from
 * chat input rather than from clicks.
 */
package de.ObviDor.DiceFunitureMaker.Flags;

import de.ObviDor.DiceFunitureMaker.FurnitureMakerPlugin;
import de.ObviDor.DiceFunitureMaker.Maker.FurnitureMaker;
import de.ObviDor.FurnitureLib.Utilitis.ChatInputHandler;
import de.ObviDor.FurnitureLib.Utilitis.ItemStackBuilder;
import de.ObviDor.FurnitureLib.Utilitis.inventory.manage.ClickGui;
import de.ObviDor.FurnitureLib.Utilitis.inventory.manage.GuiButton;
import de.ObviDor.FurnitureLib.main.FurnitureLib;
import de.ObviDor.FurnitureLib.main.entity.fDisplay;
import de.ObviDor.FurnitureLib.main.entity.fItem_display;
import de.ObviDor.FurnitureLib.main.entity.fText_display;

import java.awt.Color;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.entity.Display;
import org.bukkit.entity.ItemDisplay;
import org.bukkit.entity.Player;
import org.bukkit.entity.TextDisplay;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class DisplaySettings extends ClickGui {

    /**
     * These fields hold the pending values for every property; they keep these defaults unless
     * initSettings finds a matching entity to copy from.
     */
    private int glow_override = -1;

    private int lineWidth = 200;
    private int skyLight = -1;
    private int blockLight = -1;
    private float shadowStrenght = 0F;
    private float shadowRadius = 1F;
    private Display.Billboard board = Display.Billboard.FIXED;
    /**
     * Hands out consecutive slot indices from 0 in the order setContent adds buttons; each
     * reopened instance starts again at 0.
     */
    private AtomicInteger slotCounter = new AtomicInteger();
    private TextDisplay.TextAlignment aligment = TextDisplay.TextAlignment.CENTER;
    private boolean seeThrough = false;
    private boolean shadowed = false;
    private boolean defaultBackground = false;
    private ItemDisplay.ItemDisplayTransform itemDisplayTransform = ItemDisplay.ItemDisplayTransform.FIXED;
    /**
     * Background colour as a packed ARGB int, written by Color.getRGB and read back with its alpha
     * by new Color(int, true).
     */
    private int color = -1;

    public DisplaySettings(Player player) {
        super(54, "Change Display Settings", InventoryType.CHEST, player, FurnitureLib.getInstance());
        // Settings must be loaded before setContent, because every button label is built from the
        // current field values.
        fillComplete();
        initSettings();
        setContent();
        open(player);
    }

    private void initSettings() {
        // Takes the first non-null entity whose exact class equals the selected type and casts it
        // to fDisplay, so the selected type must be a display class; if nothing matches, all
        // fields keep their defaults.
        Optional<fDisplay> optDisplay = getMaker().getEntityList().stream().filter(Objects::nonNull).filter(entry -> entry.getClass().equals(getMaker().getSelectedEntityType())).map(fDisplay.class::cast).findFirst();
        if (optDisplay.isPresent()) {
            fDisplay display = optDisplay.get();
            this.glow_override = display.getGlowOverride();
            this.shadowRadius = display.getShadowRadius();
            this.shadowStrenght = display.getShadowStrength();
            this.board = display.getBillboard();
            Display.Brightness brightness = display.getBrightnessObject();
            this.skyLight = brightness.getSkyLight();
            this.blockLight = brightness.getBlockLight();
            // Properties that only text displays carry; other display types leave these fields at
            // their defaults.
            if (display instanceof fText_display text) {
                this.lineWidth = text.getLineWidth();
                this.aligment = text.getTextAligment();
                this.seeThrough = text.isSeeThrough();
                this.shadowed = text.isShadowed();
                this.defaultBackground = text.isDefaultBackground();
                this.color = text.getBackgroundColorInt();
            }
            if (display instanceof fItem_display itemDisplay) {
                this.itemDisplayTransform = itemDisplay.getItemDisplay();
            }
        }
    }

    private void setContent() {
        setBillboardButton();
        setShadowStrenghtButton();
        setShadowRadiusButton();
        setSkyLight();
        setBlockLight();
        // Exact class comparison, so the extra buttons appear only for these two types and take
        // the slots after the five shared buttons.
        if (getMaker().getSelectedEntityType().equals(fText_display.class)) {
            setLineWidth();
            setTextDisplayButton();
            setShadowed();
            setSeeThrough();
            setDefaultBackground();
            setBackgroundColor();
        }
        if (getMaker().getSelectedEntityType().equals(fItem_display.class)) {
            setItemDisplay();
        }
    }

    private void setBackgroundColor() {
        // The label swatch and lore use the stored ARGB value, alpha included.
        ChatColor chColor = ChatColor.of(new Color(this.color, true));
        addButton(slotCounter.getAndIncrement(), new GuiButton(ItemStackBuilder.of(Material.DIAMOND).setName("§7BackgroundColor: " + chColor + "■").setLore("§7ColorValue: " + chColor + this.color), click -> {
            // Accepts '#' plus 6 or 8 hex digits, so the input is 7 or 9 characters long and the
            // fixed substrings below stay in range.
            String hex_regex = "^#([A-Fa-f0-9]{8}|[A-Fa-f0-9]{6})$";
            new ChatInputHandler(getPlayer(), string -> string.matches(hex_regex), onFinish -> {
                if (onFinish.getState() == ChatInputHandler.ReturnState.SUCCESS) {
                    String colorStr = onFinish.getInput();
                    // Digit pairs are read as red, green, blue, then an optional alpha; for
                    // example, #10203080 gives r=16, g=32, b=48 and alpha=128, while a 6-digit
                    // code keeps alpha at 255.
                    int r = Integer.parseInt(colorStr.substring(1,3),16);
                    int g = Integer.parseInt(colorStr.substring(3,5),16);
                    int b = Integer.parseInt(colorStr.substring(5,7),16);
                    int alpha = 255;
                    if (colorStr.length() > 7) {
                        alpha = Integer.parseInt(colorStr.substring(7,9),16);
                    }
                    Color color = new Color(r, g, b, alpha);
                    this.color = color.getRGB();
                    getPlayer().sendMessage("§fYou Changed the Background color to: " + ChatColor.of(color) + "■");
                    // apply reopens the settings GUI, which was closed when the chat prompt
                    // started.
                    apply();
                } else if (onFinish.getState() == ChatInputHandler.ReturnState.WRONG) {
                    getPlayer().sendMessage("§cYour Color code is wrong.");
                }
            }, onOpen -> {
                getPlayer().sendMessage("§fPlease insert §aHex ColorCode §for §aRGBA Hex");
                getPlayer().sendMessage("§f#§aff§dff§eff");
                getPlayer().sendMessage("§f#§aff§dff§eff§cff");
                getPlayer().sendMessage("§fYou have 20 Secounds");
                // The inventory is closed so the player can type into chat during the 20-second
                // input window.
                getPlayer().closeInventory();

            }, Duration.ofSeconds(20));

        }));
    }

    /**
     * Left click adds and any other click subtracts; shift makes the step 10 instead of 1, and the
     * result is clamped to [min, max].
     */
    private int processIntClick(int value, int max, int min, boolean add, boolean fast) {
        int newValue = add ? value + (fast ? 10 : 1) : value - (fast ? 10 : 1);
        return newValue < min ? min : newValue > max ? max : newValue;
    }

    /**
     * Same as processIntClick, but the step is 1 with shift and 0.5 without, then the result is
     * clamped to [min, max].
     */
    private float processFloatClick(float value, float max, float min, boolean add, boolean fast) {
        float newValue = add ? value + (fast ? 1F : 0.5F) : value - (fast ? 1F : 0.5F);
        return newValue < min ? min : newValue > max ? max : newValue;
    }

    private void setLineWidth() {
        addButton(slotCounter.getAndIncrement(), new GuiButton(ItemStackBuilder.of(Material.KNOWLEDGE_BOOK).setName("§7LineWidth: §a" + this.lineWidth), click -> {
            InventoryClickEvent event = (InventoryClickEvent) click;
            // Range is 1 to 1000; for example, a shift-left click at 995 gives 1005, which is
            // clamped to 1000.
            int value = processIntClick(this.lineWidth, 1000, 1, event.isLeftClick(), event.isShiftClick());
            // Applies only when the value actually changes, so clicking at a limit neither
            // reapplies nor reopens the GUI.
            if (value != this.lineWidth) {
                this.lineWidth = value;
                apply();
            }
        }));
    }

    private void setBlockLight() {
        addButton(slotCounter.getAndIncrement(), new GuiButton(ItemStackBuilder.of(Material.GLOWSTONE).setName("§7BlockLight: §a" + this.blockLight), click -> {
            InventoryClickEvent event = (InventoryClickEvent) click;
            // Range is 0 to 15; from the default of -1, a right click gives -2, which clamps to 0
            // and differs from -1, so it is applied.
            int value = processIntClick(this.blockLight, 15, 0, event.isLeftClick(), event.isShiftClick());
            if (value != this.blockLight) {
                this.blockLight = value;
                apply();
            }
        }));
    }

    private void setSkyLight() {
        addButton(slotCounter.getAndIncrement(), new GuiButton(ItemStackBuilder.of(Material.LIGHT).setName("§7SkyLight: §a" + this.skyLight), click -> {
            InventoryClickEvent event = (InventoryClickEvent) click;
            // Same 0 to 15 clamp and change check as block light.
            int value = processIntClick(this.skyLight, 15, 0, event.isLeftClick(), event.isShiftClick());
            if (value != this.skyLight) {
                this.skyLight = value;
                apply();
            }
        }));
    }

    private void setItemDisplay() {
        addButton(slotCounter.getAndIncrement(), new GuiButton(ItemStackBuilder.of(Material.DIAMOND).setName("§7ItemDisplay").setLore(getEnumLore(ItemDisplay.ItemDisplayTransform.values(), this.itemDisplayTransform)), click -> {
            InventoryClickEvent event = (InventoryClickEvent) click;
            if (event.isLeftClick()) {
                // A left click steps forward through the constants and wraps to NONE after the
                // last one; any other click steps back and wraps to FIXED before the first one.
                this.itemDisplayTransform = this.itemDisplayTransform.ordinal() + 1 < ItemDisplay.ItemDisplayTransform.values().length ? ItemDisplay.ItemDisplayTransform.values()[this.itemDisplayTransform.ordinal() + 1] : ItemDisplay.ItemDisplayTransform.NONE;
            } else {
                this.itemDisplayTransform = this.itemDisplayTransform.ordinal() > 0 ? ItemDisplay.ItemDisplayTransform.values()[this.itemDisplayTransform.ordinal() - 1] : ItemDisplay.ItemDisplayTransform.FIXED;
            }
            apply();
        }));
    }

    private void setDefaultBackground() {
        addButton(slotCounter.getAndIncrement(), new GuiButton(ItemStackBuilder.of(Material.GLOW_ITEM_FRAME).setName("§7DefaultBackground: §a" + this.defaultBackground), click -> {
            // A toggle, so every click changes the value and triggers apply.
            this.defaultBackground = !this.defaultBackground;
            apply();
        }));
    }

    private void setShadowed() {
        addButton(slotCounter.getAndIncrement(), new GuiButton(ItemStackBuilder.of(Material.INK_SAC).setName("§7Shadowed: §a" + this.shadowed), click -> {
            this.shadowed = !this.shadowed;
            apply();
        }));
    }

    private void setSeeThrough() {
        addButton(slotCounter.getAndIncrement(), new GuiButton(ItemStackBuilder.of(Material.GLASS_BOTTLE).setName("§7See Through: §a" + this.seeThrough), click -> {
            this.seeThrough = !this.seeThrough;
            apply();
        }));
    }

    private void setTextDisplayButton() {
        addButton(slotCounter.getAndIncrement(), new GuiButton(ItemStackBuilder.of(Material.ENCHANTED_BOOK).setName("§7Text Aligment").setLore(getEnumLore(TextDisplay.TextAlignment.values(), this.aligment)), click -> {
            InventoryClickEvent event = (InventoryClickEvent) click;
            if (event.isLeftClick()) {
                // Cycles like the item transform: forward on a left click, wrapping to CENTER;
                // backward otherwise, wrapping to RIGHT.
                this.aligment = this.aligment.ordinal() + 1 < TextDisplay.TextAlignment.values().length ? TextDisplay.TextAlignment.values()[this.aligment.ordinal() + 1] : TextDisplay.TextAlignment.CENTER;
            } else {
                this.aligment = this.aligment.ordinal() > 0 ? TextDisplay.TextAlignment.values()[this.aligment.ordinal() - 1] : TextDisplay.TextAlignment.RIGHT;
            }
            apply();
        }));
    }

    private void setBillboardButton() {
        addButton(slotCounter.getAndIncrement(), new GuiButton(ItemStackBuilder.of(Material.PAINTING).setName("§7Billboard").setLore(getBillboardLore()), click -> {
            InventoryClickEvent event = (InventoryClickEvent) click;
            if (event.isLeftClick()) {
                // A left click steps forward and wraps to FIXED; other clicks step back and wrap
                // to CENTER.
                this.board = this.board.ordinal() + 1 < Display.Billboard.values().length ? Display.Billboard.values()[this.board.ordinal() + 1] : Display.Billboard.FIXED;
            } else {
                this.board = this.board.ordinal() > 0 ? Display.Billboard.values()[this.board.ordinal() - 1] : Display.Billboard.CENTER;
            }
            apply();
        }));
    }

    /**
     * Lists the constants in declaration order, showing the one identical to selected in green and
     * the rest in gray.
     */
    private List<String> getEnumLore(Enum[] enumArray, Enum selected) {
        List<String> loreList = new ArrayList<>();
        Stream.of(enumArray).forEach(entry -> {
            loreList.add((entry == selected ? ChatColor.GREEN : ChatColor.GRAY) + "- " + entry.name());
        });
        return loreList;
    }

    private List<String> getBillboardLore() {
        return getEnumLore(Display.Billboard.values(), board);
    }

    private void setShadowStrenghtButton() {
        addButton(slotCounter.getAndIncrement(), new GuiButton(ItemStackBuilder.of(Material.COAL).setName("§7Shadow Strength: §a" + this.shadowStrenght).setLore(""), click -> {
            InventoryClickEvent event = (InventoryClickEvent) click;
            // Range is 0 to 64, in steps of 0.5, or 1 with shift.
            float value = processFloatClick(this.shadowStrenght, 64F, 0F, event.isLeftClick(), event.isShiftClick());
            if (value != this.shadowStrenght) {
                this.shadowStrenght = value;
                apply();
            }
        }));
    }

    private void setShadowRadiusButton() {
        addButton(slotCounter.getAndIncrement(), new GuiButton(ItemStackBuilder.of(Material.BLACK_WOOL).setName("§7Shadow Radius: §e" + this.shadowRadius).setLore(""), click -> {
            InventoryClickEvent event = (InventoryClickEvent) click;
            float value = processFloatClick(this.shadowRadius, 64F, 0F, event.isLeftClick(), event.isShiftClick());
            if (value != this.shadowRadius) {
                this.shadowRadius = value;
                apply();
            }
        }));
    }

    public void apply() {
        // Uses the same exact-class filter as initSettings, so every entity of the selected type
        // receives identical settings.
        getMaker().getEntityList().stream().filter(Objects::nonNull).filter(entry -> entry.getClass().equals(getMaker().getSelectedEntityType())).map(fDisplay.class::cast).forEach(entry -> {
            entry.setBillboard(board);
            // Values are rounded to two decimals before they are set.
            entry.setShadowRadius(fixFloat(shadowRadius));
            entry.setShadowStrength(fixFloat(shadowStrenght));
            // Brightness takes block light first, then sky light.
            entry.setBrightness(new Display.Brightness(blockLight, skyLight));
            if (entry instanceof fText_display text_display) {
                text_display.setLineWidth(lineWidth);
                text_display.setAlignment(aligment);
                text_display.setSeeThrough(seeThrough);
                text_display.setShadowed(shadowed);
                text_display.setDefaultBackground(defaultBackground);
                text_display.setBackgroundColor(color);
            }
            if (entry instanceof fItem_display itemDisplay) {
                itemDisplay.setItemDisplay(itemDisplayTransform);
            }
            // Each entity is refreshed for this player after all of its properties are set.
            entry.update(getPlayer());
        });
        // Opening a new instance rebuilds every label from the entity that was just changed.
        new DisplaySettings(getPlayer());
    }

    /**
     * Rounds to two decimals through a double; for example, 0.456 becomes 45.6, which rounds to 46
     * and gives 0.46.
     */
    public float fixFloat(float f) {
        return (float) ((Math.round(f * 100d)) / 100d);
    }

    /**
     * Looks up the player's maker on every call instead of caching it.
     */
    private FurnitureMaker getMaker() {
        return FurnitureMakerPlugin.getInstance().getManager().getMaker(getPlayer());
    }
}
