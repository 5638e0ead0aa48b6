package de.ObviDor.FurnitureLib.Utilitis;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/** Stand-in for the furniture library: names an item and sets its lore, on the stack that it was made of. */
public class ItemStackBuilder {

    private final ItemStack stack;

    private ItemStackBuilder(ItemStack stack) {
        this.stack = stack;
    }

    public static ItemStackBuilder of(Material material) {
        return new ItemStackBuilder(new ItemStack(material));
    }

    public static ItemStackBuilder of(ItemStack stack) {
        return new ItemStackBuilder(stack);
    }

    public ItemStackBuilder setName(String name) {
        stack.getItemMeta().setDisplayName(name);
        return this;
    }

    public ItemStackBuilder setLore(String... lore) {
        return setLore(List.of(lore));
    }

    public ItemStackBuilder setLore(List<String> lore) {
        stack.getItemMeta().setLore(lore);
        return this;
    }

    public ItemStack build() {
        return stack;
    }
}
