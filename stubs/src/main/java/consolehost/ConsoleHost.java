package consolehost;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the game server: loads the plug-in that plugin.yml names, joins one player, plays the
 * lines typed on standard input as that player and prints what the player sees after each.
 */
public class ConsoleHost {

    private final Player player = new Player("Steve");
    private final JavaPlugin plugin;
    private final Map<String, Object> commands;

    public ConsoleHost() throws Exception {
        Bukkit.setPluginManager(new PluginManager());
        Map<String, Object> description;
        try (InputStream yml = ConsoleHost.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(yml);
        }
        commands = (Map<String, Object>) description.get("commands");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public Player getPlayer() {
        return player;
    }

    /** "/label args", "use N", "click N left|right|shift-left|shift-right", or a chat line. */
    public void run(String line) {
        String[] words = line.split(" ");
        if (line.startsWith("/")) {
            String label = words[0].substring(1);
            if (commands.containsKey(label)) {
                plugin.onCommand(player, new Command(), label, Arrays.copyOfRange(words, 1, words.length));
            } else {
                player.sendMessage("Unknown command. Commands: " + commands.keySet());
            }
        } else if (line.matches("use [0-8]")) {
            ItemStack item = player.getInventory().getItem(Integer.parseInt(words[1]));
            if (item != null) {
                // Only a filled slot fires the event here, whereas Bukkit also fires
                // PlayerInteractEvent with a null item for an empty hand.
                Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, item));
            }
        } else if (line.matches("click \\d+ (shift-)?(left|right)")) {
            if (player.getOpenInventory() != null) {
                Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player.getOpenInventory(), Integer.parseInt(words[1]), words[2].endsWith("left"), words[2].startsWith("shift")));
            }
        } else {
            AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, line);
            // This runs on the caller's thread, whereas Bukkit usually fires AsyncPlayerChatEvent
            // off the main server thread.
            Bukkit.getPluginManager().callEvent(chat);
            if (!chat.isCancelled()) {
                player.sendMessage("<" + player.getName() + "> " + line);
            }
        }
    }

    /** The new chat lines, the open menu's title and its slots that hold more than the filler, and the hotbar. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        player.getMessages().forEach(message -> out.append("[chat] ").append(message).append('\n'));
        player.getMessages().clear();
        Inventory menu = player.getOpenInventory();
        if (menu != null) {
            out.append("[menu] ").append(menu.getTitle()).append('\n');
            appendSlots(out, menu, menu.getSize());
        }
        out.append("[hotbar]\n");
        appendSlots(out, player.getInventory(), 9);
        return out.toString();
    }

    private static void appendSlots(StringBuilder out, Inventory inventory, int size) {
        for (int slot = 0; slot < size; slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null && !item.getItemMeta().getDisplayName().isBlank()) {
                out.append("  ").append(slot).append(": ").append(item.getItemMeta().getDisplayName());
                item.getItemMeta().getLore().forEach(lore -> out.append(" | ").append(lore));
                out.append('\n');
            }
        }
    }

    public static void main(String[] args) throws Exception {
        ConsoleHost host = new ConsoleHost();
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        out.print(host.screen());
        for (String line; (line = in.readLine()) != null; ) {
            host.run(line);
            out.print(host.screen());
        }
    }
}
