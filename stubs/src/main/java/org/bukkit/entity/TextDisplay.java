package org.bukkit.entity;

/** Stand-in for the server API: the alignment of a text display. */
public interface TextDisplay extends Display {

    enum TextAlignment { CENTER, LEFT, RIGHT }
}
