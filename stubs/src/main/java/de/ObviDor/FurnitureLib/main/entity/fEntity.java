package de.ObviDor.FurnitureLib.main.entity;

import java.lang.reflect.Field;

import org.bukkit.entity.Player;

/** Stand-in for the furniture library's entity; with no world to show it in, update sends its values to the player as a line. */
public abstract class fEntity {

    public void update(Player player) {
        StringBuilder line = new StringBuilder(getClass().getSimpleName());
        for (Class<?> type = getClass(); type != fEntity.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                field.setAccessible(true);
                try {
                    line.append(' ').append(field.getName()).append('=').append(field.get(this));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        player.sendMessage(line.toString());
    }
}
