package org.bukkit.command;

/** Stand-in for the server API: who sent a command. */
public interface CommandSender {
}
