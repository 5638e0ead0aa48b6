package org.bukkit.plugin;

/** Stand-in for the server API: a loaded plug-in. */
public interface Plugin {
}
