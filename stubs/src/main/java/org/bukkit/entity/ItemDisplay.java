package org.bukkit.entity;

/** Stand-in for the server API: how an item display shows its item. */
public interface ItemDisplay extends Display {

    enum ItemDisplayTransform { NONE, THIRDPERSON_LEFTHAND, THIRDPERSON_RIGHTHAND, FIRSTPERSON_LEFTHAND, FIRSTPERSON_RIGHTHAND, HEAD, GUI, GROUND, FIXED }
}
