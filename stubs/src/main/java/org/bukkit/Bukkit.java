package org.bukkit;

import org.bukkit.plugin.PluginManager;

/** Stand-in for the server API: the server's plug-in manager, set by the console host. */
public final class Bukkit {

    private static PluginManager pluginManager;

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Bukkit has no such setter; there, the server is set once and supplies the manager.
     */
    public static void setPluginManager(PluginManager manager) {
        pluginManager = manager;
    }
}
