/*
 * Builds its named stack once, in the constructor, and always hands out that same stack. The
 * hotbar shows this stack, and FurnitureMaker.use compares used items against it. The action runs
 * only when use finds this stack on the current side.
 */
package de.ObviDor.DiceFunitureMaker.Maker.Inventory;

import de.ObviDor.FurnitureLib.Utilitis.ItemStackBuilder;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * A hotbar item of the maker and what it does when its player uses it.
 */
public class MakerItem implements ItemActionInterface {

    private final ItemStack stack;
    private final ItemAction action;

    public MakerItem(Material material, String name, ItemAction action) {
        this.stack = ItemStackBuilder.of(material).setName(name).build();
        this.action = action;
    }

    public ItemAction getItemAction() {
        return action;
    }

    public ItemStack getStack() {
        return stack;
    }

    public String getName() {
        // Reads the name back from the stack's meta, so it gives the name passed to the
        // constructor.
        return stack.getItemMeta().getDisplayName();
    }

    // The maker's items never change, so there is nothing to update or tick.
    public void update() {
    }

    public void tick() {
    }
}
