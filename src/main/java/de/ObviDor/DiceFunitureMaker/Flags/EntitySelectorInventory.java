/*
 * Shows a 36-slot chest with one button for each entity type that the player's maker has a spawn
 * item for. Each button is renamed after that item minus its first "Spawn " and shows in its lore
 * how many entities of that type exist. Clicking a button closes the GUI and has the maker give
 * the side for that type.
 */
package de.ObviDor.DiceFunitureMaker.Flags;

import de.ObviDor.DiceFunitureMaker.FurnitureMakerPlugin;
import de.ObviDor.DiceFunitureMaker.Maker.FurnitureMaker;
import de.ObviDor.FurnitureLib.Utilitis.ItemStackBuilder;
import de.ObviDor.FurnitureLib.Utilitis.inventory.manage.ClickGui;
import de.ObviDor.FurnitureLib.Utilitis.inventory.manage.GuiButton;
import de.ObviDor.FurnitureLib.main.FurnitureLib;
import de.ObviDor.FurnitureLib.main.entity.fArmorStand;
import de.ObviDor.FurnitureLib.main.entity.fBlock_display;
import de.ObviDor.FurnitureLib.main.entity.fEntity;
import de.ObviDor.FurnitureLib.main.entity.fInteraction;
import de.ObviDor.FurnitureLib.main.entity.fItem_display;
import de.ObviDor.FurnitureLib.main.entity.fText_display;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class EntitySelectorInventory extends ClickGui {

    public EntitySelectorInventory(Player player) {
        super(36, "Pick an EntityType to edit", InventoryType.CHEST, player, FurnitureLib.getInstance());
        setContent();
        open(player);
    }

    private void setContent() {
        fillComplete();
        FurnitureMaker maker = getMaker();
        // incrementAndGet puts the first button at slot 11; types without an item are skipped, so
        // the buttons stay contiguous.
        AtomicInteger counter = new AtomicInteger(10);
        // The first argument to getItem is the same side number that is later passed to giveSide.
        addStack(fArmorStand.class, counter, maker.getItem(1, 0), 1);
        addStack(fBlock_display.class, counter, maker.getItem(3, 0), 3);
        addStack(fText_display.class, counter, maker.getItem(4, 0), 4);
        addStack(fItem_display.class, counter, maker.getItem(5, 0), 5);
        addStack(fInteraction.class, counter, maker.getItem(6, 0), 6);
    }

    private void addStack(Class<? extends fEntity> entity, AtomicInteger slot, Optional<ItemStack> spawnStack, int side) {
        if (spawnStack.isPresent()) {
            // Works on a clone, so the renaming and lore do not change the stack the maker
            // returned.
            ItemStack stack = spawnStack.get().clone();
            // Drops only the first "Spawn " occurrence from the display name.
            String name = stack.getItemMeta().getDisplayName().replaceFirst("Spawn ", "");
            ItemStackBuilder builder = ItemStackBuilder.of(stack).setLore("§7Entitys: " + getMaker().getEntitySize(entity),"§9Click to edit " + name + " Entities");
            builder.setName(name);
            addButton(slot.incrementAndGet(), new GuiButton(builder, click -> {
                close();
                // The GUI is closed before the maker hands out the side for the chosen type.
                getMaker().giveSide(side, entity);
            }));

        }
    }

    private FurnitureMaker getMaker() {
        return FurnitureMakerPlugin.getInstance().getManager().getMaker(getPlayer());
    }
}
