package org.bukkit.event;

/** Stand-in for the server API: a class whose @EventHandler methods the server calls. */
public interface Listener {
}
