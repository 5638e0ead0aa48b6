package de.ObviDor.FurnitureLib.main;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the furniture library's plug-in: the instance that its menus and chat prompts listen for. */
public class FurnitureLib extends JavaPlugin {

    private static final FurnitureLib instance = new FurnitureLib();

    public static FurnitureLib getInstance() {
        return instance;
    }
}
