// The stand-in server's start (see README): does a server's part for one plug-in jar dropped into
// plugins/, for one player, and prints what the player sees. Colour codes print as &.
package standin;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Team;

public final class Start {

    private Start() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: Start <plug-in jar> <player> <nodes,comma-separated or -> <slot>...");
            System.exit(2);
        }
        StandInServer server = new StandInServer();
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Start.class.getClassLoader()));
        StandInPlayer player = server.join(args[1], args[2].equals("-") ? new String[0] : args[2].split(","));

        System.out.println(player.getName() + " types /glow");
        server.dispatchCommand(player, "glow");
        printMessages(player);
        Inventory menu = player.getOpenInventory().getTopInventory();
        System.out.println("Menu \"" + plain(menu.getName()) + "\", " + menu.getSize() + " slots:");
        for (int slot = 0; slot < menu.getSize(); slot++) {
            System.out.println(String.format("%4d ", slot) + describe(menu.getItem(slot)));
        }
        for (int i = 3; i < args.length; i++) {
            int slot = Integer.parseInt(args[i]);
            boolean cancelled = player.click(slot).isCancelled();
            System.out.println("Click on slot " + slot + (cancelled ? " (cancelled)" : " (not cancelled)"));
            printMessages(player);
            printState(server, player);
        }
        player.quit();
        System.out.println(player.getName() + " quits");
        printState(server, player);
    }

    private static String describe(ItemStack item) {
        if (item == null) {
            return "empty";
        }
        String text = item.getType().toString();
        if (item.hasItemMeta()) {
            ItemMeta meta = item.getItemMeta();
            text += " \"" + plain(meta.getDisplayName()) + "\"";
            if (meta.getLore() != null) {
                text += " lore:";
                for (String line : meta.getLore()) {
                    text += " \"" + plain(line) + "\"";
                }
            }
        }
        return text;
    }

    private static void printMessages(StandInPlayer player) {
        player.getMessages().forEach(message -> System.out.println("  message: " + plain(message)));
        player.getMessages().clear();
    }

    private static void printState(StandInServer server, StandInPlayer player) {
        Team team = server.getMainScoreboard().getEntryTeam(player.getName());
        System.out.println("  glowing: " + (player.hasPotionEffect(PotionEffectType.GLOWING) ? "yes" : "no")
                + ", team: " + (team == null ? "none" : team.getName()
                        + " (colour \"" + plain(String.valueOf(team.getColor())) + "\", prefix \"" + plain(team.getPrefix()) + "\")"));
    }

    private static String plain(String text) {
        return text == null ? "null" : text.replace(ChatColor.COLOR_CHAR, '&');
    }
}
