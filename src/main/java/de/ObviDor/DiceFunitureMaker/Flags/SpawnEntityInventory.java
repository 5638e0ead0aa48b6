/*
 * Shows a 36-slot chest with one button per entity type whose spawn item the player's maker
 * provides, each displaying that item unchanged. Clicking closes the GUI, adds a new entity of
 * that type to the maker and then gives the player the matching side.
 */
package de.ObviDor.DiceFunitureMaker.Flags;

import de.ObviDor.DiceFunitureMaker.FurnitureMakerPlugin;
import de.ObviDor.DiceFunitureMaker.Maker.FurnitureMaker;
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

public class SpawnEntityInventory extends ClickGui {

    public SpawnEntityInventory(Player player) {
        super(36, "Pick a Furniture Entity to Spawn", InventoryType.CHEST, player, FurnitureLib.getInstance());
        setContent();
        open(player);
    }

    private void setContent() {
        fillComplete();
        FurnitureMaker maker = getMaker();
        // Buttons start at slot 11 and are packed with no gaps, because missing items are skipped.
        AtomicInteger counter = new AtomicInteger(10);
        addStack(fArmorStand.class, counter, maker.getItem(1, 0), 1);
        addStack(fBlock_display.class, counter, maker.getItem(3, 0), 3);
        addStack(fText_display.class, counter, maker.getItem(4, 0), 4);
        addStack(fItem_display.class, counter, maker.getItem(5, 0), 5);
        addStack(fInteraction.class, counter, maker.getItem(6, 0), 6);
    }

    private void addStack(Class<? extends fEntity> entity, AtomicInteger slot, Optional<ItemStack> spawnStack, int side) {
        if (spawnStack.isPresent()) {
            // The maker's stack is used directly as the button icon, without a copy.
            addButton(slot.incrementAndGet(), new GuiButton(spawnStack.get(), click -> {
                close();
                // The entity is added before the side is given for that same class.
                getMaker().addEntity(entity);
                getMaker().giveSide(side, entity);
            }));
        }
    }

    private FurnitureMaker getMaker() {
        return FurnitureMakerPlugin.getInstance().getManager().getMaker(getPlayer());
    }
}
