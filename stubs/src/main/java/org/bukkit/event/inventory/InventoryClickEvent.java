package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

/** Stand-in for the server API: a player's click on a slot of the open menu. */
public class InventoryClickEvent extends Event {

    private final Inventory inventory;
    private final int rawSlot;
    private final boolean leftClick;
    private final boolean shiftClick;

    /**
     * Unlike Bukkit's cancellable event, this one cannot be cancelled, and the click is given as
     * two flags.
     */
    public InventoryClickEvent(Inventory inventory, int rawSlot, boolean leftClick, boolean shiftClick) {
        this.inventory = inventory;
        this.rawSlot = rawSlot;
        this.leftClick = leftClick;
        this.shiftClick = shiftClick;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    public boolean isLeftClick() {
        return leftClick;
    }

    public boolean isShiftClick() {
        return shiftClick;
    }
}
