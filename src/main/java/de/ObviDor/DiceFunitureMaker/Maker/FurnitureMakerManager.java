/*
 * Creates a player's maker on first request and returns that same maker afterwards. Entries are
 * only ever added.
 */
package de.ObviDor.DiceFunitureMaker.Maker;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

/**
 * Keeps one maker per player.
 */
public class FurnitureMakerManager {

    private final Map<Player, FurnitureMaker> makers = new HashMap<>();

    public FurnitureMaker getMaker(Player player) {
        return makers.computeIfAbsent(player, FurnitureMaker::new);
    }
}
