/*
 * Drives the Glow plug-in end to end. Each test gets a new server and a freshly loaded plug-in,
 * joins players with chosen permission nodes, types the glow command and clicks slots of the menu
 * that opens. Results are read back from the player's open view, potion effects and chat messages,
 * and from the main scoreboard's teams. The COLOURS table feeds the layout, pick and reset tests,
 * so a button added to the menu needs a row there.
 */
package dev.britenex.Glow;

import static java.util.Arrays.asList;
import static java.util.Arrays.fill;
import static java.util.Collections.emptyList;
import static net.md_5.bungee.api.ChatColor.*;
import static org.bukkit.potion.PotionEffectType.GLOWING;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Team;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInSender;
import standin.StandInServer;

/** Runs the plug-in in the stand-in server, loaded through its plugin.yml, as a player would. */
class GlowTest {

    /** Each button: slot, permission node, display name, team, team prefix and colour, message. */
    private static final Object[][] COLOURS = {
        {10, "white", WHITE + "White Glow", "White", WHITE, WHITE + "White Glow added!"},
        {11, "orange", GOLD + "Orange Glow", "Orange", GOLD, GOLD + "Orange Glow added!"},
        {12, "magenta", LIGHT_PURPLE + "Magenta Glow", "Purple", LIGHT_PURPLE, LIGHT_PURPLE + "Magenta Glow added!"},
        {13, "blue", AQUA + "Blue Glow", "Blue", AQUA, AQUA + "Blue Glow added!"},
        {14, "yellow", YELLOW + "Yellow Glow", "Yellow", YELLOW, YELLOW + "Yellow Glow added!"},
        {15, "green", GREEN + "Green Glow", "Green", GREEN, GREEN + "Green Glow added!"},
        {16, "darkgray", DARK_GRAY + "Dark Gray Glow", "DGray", DARK_GRAY, DARK_GRAY + "Dark Gray Glow added!"},
        {19, "gray", GRAY + "Gray Glow", "Gray", GRAY, GRAY + "Gray Glow added!"},
        {20, "cyan", DARK_AQUA + "Cyan Glow", "Cyan", DARK_AQUA, DARK_AQUA + "Cyan Glow added!"},
        {21, "darkpurple", DARK_PURPLE + "Dark Purple Glow", "DPurple", DARK_PURPLE, DARK_PURPLE + "Dark Purple Glow added!"},
        {22, "darkblue", DARK_BLUE + "Dark Blue Glow", "DBlue", DARK_BLUE, DARK_BLUE + "Dark Blue Glow added!"},
        {23, "darkgreen", DARK_GREEN + "Dark Green Glow", "DGreen", DARK_GREEN, DARK_GREEN + "Dark Green Glow added!"},
        {24, "red", RED + "Red Glow", "Red", RED, RED + "Red Glow added!"},
        {25, "black", BLACK + "Black Glow", "Black", BLACK, DARK_GRAY + "Black Glow added!"},
    };
    /**
     * Slot of the barrier button. Slot 30 holds the information item, and the 36 slots form four
     * rows of nine, with colour buttons at 10 to 16 and 19 to 25.
     */
    private static final int RESET = 32;

    /**
     * JUnit makes a new test instance for each method, so each test gets its own server and an
     * empty scoreboard. The server's constructor also makes it the one that Bukkit answers.
     */
    private final StandInServer server = new StandInServer();

    @BeforeEach
    void loadPlugin() throws Exception {
        // Reads plugin.yml through the test class loader, creates the main class it names and
        // enables it, so the glow command is declared before each test runs.
        server.load(GlowTest.class.getClassLoader());
    }

    private StandInPlayer joinAndTypeGlow(String name, String... permissions) {
        StandInPlayer player = server.join(name, permissions);
        server.dispatchCommand(player, "glow");
        return player;
    }

    /**
     * Null while the player's name is on no team of the main scoreboard.
     */
    private Team teamOf(StandInPlayer player) {
        return server.getMainScoreboard().getEntryTeam(player.getName());
    }

    @Test
    void glowOpensTheMenuForPlayersOnly() {
        Inventory menu = joinAndTypeGlow("Steve").getOpenInventory().getTopInventory();
        assertEquals("Glow", menu.getName());
        assertEquals(36, menu.getSize());
        // Every slot starts as the gray "." filler, then the buttons, the information item and
        // reset overwrite their own slots.
        String[] names = new String[36];
        fill(names, GRAY + ".");
        for (Object[] colour : COLOURS) {
            names[(int) colour[0]] = (String) colour[2];
        }
        names[30] = DARK_RED + "Information";
        names[RESET] = DARK_RED + "Reset Glows";
        for (int slot = 0; slot < 36; slot++) {
            assertEquals(names[slot], menu.getItem(slot).getItemMeta().getDisplayName(), "slot " + slot);
        }
        assertEquals(Material.LIGHT_GRAY_STAINED_GLASS_PANE, menu.getItem(29).getType());
        assertEquals(Material.BARRIER, menu.getItem(RESET).getType());
        assertEquals(asList(RED + "Plugin developed by examplecoder", "", DARK_RED + "Update 1.5.0"),
                menu.getItem(30).getItemMeta().getLore());

        StandInPlayer alex = server.join("Alex");
        // The label is looked up in lower case and the extra words become arguments, so this still
        // opens the menu.
        server.dispatchCommand(alex, "GLOW any words");
        assertEquals("Glow", alex.getOpenInventory().getTopInventory().getName());

        StandInSender console = server.getConsoleSender();
        server.dispatchCommand(console, "glow");
        // No message means the command was known and onCommand returned true, since returning
        // false would send the usage.
        assertEquals(emptyList(), console.getMessages());
    }

    @Test
    void aColourPickWithItsNodeGivesTheGlowAndTheTeam() {
        for (Object[] colour : COLOURS) {
            // Each player needs its own name because team membership is kept by name: slot 24
            // gives Player24 with node glow.red.
            StandInPlayer player = joinAndTypeGlow("Player" + colour[0], "glow." + colour[1]);
            // The click event must come back cancelled so the button cannot be taken out of the
            // menu.
            assertTrue(player.click((int) colour[0]).isCancelled());
            assertTrue(player.hasPotionEffect(GLOWING), player.getName());
            assertEquals(asList(colour[5]), player.getMessages());
            assertEquals(colour[3], teamOf(player).getName());
            // COLOURS holds bungee ChatColor values while the team colour is org.bukkit.ChatColor,
            // so both are compared as text; for red each gives the section sign followed by c.
            assertEquals(colour[4].toString(), teamOf(player).getPrefix());
            assertEquals(colour[4].toString(), String.valueOf(teamOf(player).getColor()));
        }

        // The sender matches nodes exactly, so glow.* passes only if the plug-in accepts that node
        // by itself.
        StandInPlayer alex = joinAndTypeGlow("Alex", "glow.*");
        alex.click(24);
        alex.click(12);
        // Adding the entry to Purple takes it off Red, so a second pick moves the player rather
        // than leaving it on two teams.
        assertEquals("Purple", teamOf(alex).getName());
        assertFalse(server.getMainScoreboard().getTeam("Red").getEntries().contains("Alex"));
    }

    @Test
    void aColourPickWithoutItsNodeOnlySendsTheError() {
        StandInPlayer player = joinAndTypeGlow("Steve", "glow.red");
        // Slot 13 is blue, so with only glow.red the click is still cancelled but gives only the
        // error.
        assertTrue(player.click(13).isCancelled());
        assertEquals(asList(DARK_RED + "Error: You don't have permission"), player.getMessages());
        assertFalse(player.hasPotionEffect(GLOWING));
        assertNull(teamOf(player));
    }

    @Test
    void resetLeavesEveryColourTeamAndEndsTheGlow() {
        StandInPlayer player = joinAndTypeGlow("Steve", "glow.*");
        for (Object[] colour : COLOURS) {
            player.click((int) colour[0]);
            // Clearing after each pick leaves only the reset reply to compare. After slot 25, for
            // example, the entry must leave the Black team.
            player.getMessages().clear();
            player.click(RESET);
            assertNull(teamOf(player), (String) colour[3]);
            assertFalse(player.hasPotionEffect(GLOWING));
            assertEquals(asList(GRAY + "Glow has been reset"), player.getMessages());
            player.getMessages().clear();
        }
    }

    @Test
    void otherClicksChangeNothing() {
        StandInPlayer player = joinAndTypeGlow("Steve", "glow.*");
        // Kept so the real red button can be put into an inventory with another title below.
        ItemStack redButton = player.getOpenInventory().getTopInventory().getItem(24);
        assertTrue(player.click(0).isCancelled());
        assertTrue(player.click(30).isCancelled());

        Inventory glowWithoutMeta = Bukkit.createInventory(null, 9, "Glow");
        glowWithoutMeta.setItem(0, new ItemStack(Material.RED_WOOL));
        player.openInventory(glowWithoutMeta);
        // In a 9-slot inventory titled Glow, a click on an item without meta is still cancelled,
        // while a click on the empty slot 1 is not.
        assertTrue(player.click(0).isCancelled());
        assertFalse(player.click(1).isCancelled());

        Inventory chest = Bukkit.createInventory(null, 9, "Chest");
        chest.setItem(0, redButton);
        player.openInventory(chest);
        // The same red button under another title is neither cancelled nor acted on, so the menu
        // is told apart by its title.
        assertFalse(player.click(0).isCancelled());

        assertEquals(emptyList(), player.getMessages());
        assertFalse(player.hasPotionEffect(GLOWING));
        assertNull(teamOf(player));
    }

    @Test
    void quittingEndsTheGlowButKeepsTheTeam() {
        StandInPlayer player = joinAndTypeGlow("Steve", "glow.red");
        player.click(24);
        // Fires PlayerQuitEvent through the registered handlers; the effect must end while the
        // entry stays on Red.
        player.quit();
        assertFalse(player.hasPotionEffect(GLOWING));
        assertEquals("Red", teamOf(player).getName());
    }
}
