package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/** Stand-in for the server API: a player who keeps, for the console host, the messages sent to it, its inventory and its open menu. */
public class Player implements CommandSender {

    private final String name;
    private final List<String> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory(36, "Inventory");
    private Inventory openInventory;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    /**
     * Null when no menu is open in this stub, whereas Bukkit returns an InventoryView and never
     * null.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void closeInventory() {
        openInventory = null;
    }
}
