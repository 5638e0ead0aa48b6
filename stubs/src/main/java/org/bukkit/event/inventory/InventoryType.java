package org.bukkit.event.inventory;

/** Stand-in for the server API: the kind of a menu. */
public enum InventoryType { CHEST }
