/*
 * Registers itself as a chat listener on construction, then calls onOpen; the player's first chat
 * line before the deadline is cancelled, checked, stored and passed to onFinish.
 */
package de.ObviDor.FurnitureLib.Utilitis;

import de.ObviDor.FurnitureLib.main.FurnitureLib;

import java.time.Duration;
import java.time.Instant;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Stand-in for the furniture library's chat prompt: takes the player's next chat line within the
 * duration, instead of showing it as chat, and hands it to onFinish as SUCCESS or WRONG.
 */
public class ChatInputHandler implements Listener {

    public enum ReturnState { SUCCESS, WRONG }

    private final Player player;
    private final Predicate<String> check;
    private final Consumer<ChatInputHandler> onFinish;
    private final Instant end;
    private ReturnState state;
    private String input;

    public ChatInputHandler(Player player, Predicate<String> check, Consumer<ChatInputHandler> onFinish, Consumer<ChatInputHandler> onOpen, Duration duration) {
        this.player = player;
        this.check = check;
        this.onFinish = onFinish;
        this.end = Instant.now().plus(duration);
        Bukkit.getPluginManager().registerEvents(this, FurnitureLib.getInstance());
        onOpen.accept(this);
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        if (event.getPlayer() != player || state != null || Instant.now().isAfter(end)) {
            return;
        }
        event.setCancelled(true);
        input = event.getMessage();
        state = check.test(input) ? ReturnState.SUCCESS : ReturnState.WRONG;
        onFinish.accept(this);
    }

    public ReturnState getState() {
        return state;
    }

    public String getInput() {
        return input;
    }
}
