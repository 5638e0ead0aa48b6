package de.ObviDor.FurnitureLib.main.entity;

import org.bukkit.entity.ItemDisplay;

/** Stand-in for the furniture library: an item display and how it shows its item. */
public class fItem_display extends fDisplay {

    private ItemDisplay.ItemDisplayTransform itemDisplay = ItemDisplay.ItemDisplayTransform.FIXED;

    public ItemDisplay.ItemDisplayTransform getItemDisplay() {
        return itemDisplay;
    }

    public void setItemDisplay(ItemDisplay.ItemDisplayTransform itemDisplay) {
        this.itemDisplay = itemDisplay;
    }
}
