package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** Stand-in for the server API: an item of a type, with its display name and lore. */
public class ItemStack {

    private final Material type;
    private final ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        this.type = type;
    }

    /**
     * Bukkit returns a copy, applied only via setItemMeta; this stub returns the live meta.
     */
    public ItemMeta getItemMeta() {
        return meta;
    }

    /** The same type, name and lore. */
    public boolean isSimilar(ItemStack other) {
        return other != null && type == other.type && meta.getDisplayName().equals(other.meta.getDisplayName()) && meta.getLore().equals(other.meta.getLore());
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type);
        copy.meta.setDisplayName(meta.getDisplayName());
        copy.meta.setLore(meta.getLore());
        return copy;
    }
}
