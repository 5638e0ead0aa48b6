/*
 * Creates the maker manager on enable and registers itself for interaction events, so the command
 * and every interaction reach the player's own maker through it. A new maker already starts on
 * side 0, so interacting before the command matches the main hotbar's items.
 */
package de.ObviDor.DiceFunitureMaker;

import de.ObviDor.DiceFunitureMaker.Maker.FurnitureMakerManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class. /furnituremaker starts the player's maker on its main hotbar, and using
 * one of the maker's hotbar items runs that item's action.
 */
public class FurnitureMakerPlugin extends JavaPlugin implements Listener {

    private static FurnitureMakerPlugin instance;
    private FurnitureMakerManager manager;

    public static FurnitureMakerPlugin getInstance() {
        return instance;
    }

    public FurnitureMakerManager getManager() {
        return manager;
    }

    @Override
    public void onEnable() {
        instance = this;
        manager = new FurnitureMakerManager();
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player player) {
            // Neither the label nor the arguments are checked, and a console sender is ignored.
            // Returning true keeps Bukkit from printing the command's usage message.
            manager.getMaker(player).giveSide(0, null);
        }
        return true;
    }

    @EventHandler
    public void onUse(PlayerInteractEvent event) {
        // This fires for every interaction. An empty hand gives a null item, which Bukkit's
        // isSimilar never matches, so nothing runs.
        manager.getMaker(event.getPlayer()).use(event.getItem());
    }
}
