/*
 * Builds its inventory and registers as a listener; a click in that inventory runs whichever
 * button is stored under the clicked raw slot.
 */
package de.ObviDor.FurnitureLib.Utilitis.inventory.manage;

import de.ObviDor.FurnitureLib.Utilitis.ItemStackBuilder;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;

/** Stand-in for the furniture library's menu: a click on one of its own slots runs that slot's button. */
public class ClickGui implements Listener {

    private final Inventory inventory;
    private final Player player;
    private final Map<Integer, GuiButton> buttons = new HashMap<>();

    public ClickGui(int size, String title, InventoryType type, Player player, Plugin plugin) {
        this.inventory = new Inventory(size, title);
        this.player = player;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    public void fillComplete() {
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            inventory.setItem(slot, ItemStackBuilder.of(Material.GRAY_STAINED_GLASS_PANE).setName(" ").build());
        }
    }

    public void addButton(int slot, GuiButton button) {
        buttons.put(slot, button);
        inventory.setItem(slot, button.stack);
    }

    public void open(Player player) {
        player.openInventory(inventory);
    }

    public void close() {
        player.closeInventory();
    }

    public Player getPlayer() {
        return player;
    }

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        GuiButton button = buttons.get(event.getRawSlot());
        if (event.getInventory() == inventory && button != null) {
            button.onClick.accept(event);
        }
    }
}
