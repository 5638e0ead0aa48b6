package org.bukkit.event;

/** Stand-in for the server API: something that happened on the server, handed to the listeners. */
public abstract class Event {
}
