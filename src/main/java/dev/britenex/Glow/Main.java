/*
 * Adds a /glow command that opens a 36-slot chest menu of coloured wool. Clicking a colour gives
 * the player a long, particle-free glowing effect and puts their name on a main-scoreboard team
 * whose colour tints the outline. onCommand opens the menu through glowGUI. onClick recognises the
 * menu only by its title "Glow" and each button only by its exact coloured display name, so those
 * strings must be changed together in both methods. The reset button takes the player off every
 * team in TEAMS and removes the effect, while onQuit removes only the effect and leaves the team
 * entry on the shared scoreboard.
 */
package dev.britenex.Glow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

/**
 * Serves as both the plugin entry point and its own event listener, so registering this one
 * instance in onEnable is what makes onClick and onQuit receive events. It holds no per-player
 * state in fields; the colour each player picked lives only as team membership on the server's
 * main scoreboard.
 */
public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        // Without this registration neither EventHandler method would run, and items in the menu
        // could be taken or moved like in any chest.
        getServer().getPluginManager().registerEvents(this, this);
    }
    
    /**
     * Builds a new menu on every call and opens it for the given player, with nothing cached
     * between calls, so each open creates seventeen item stacks. The 36 slots form four rows of
     * nine: the outer border is gray glass, rows two and three hold the fourteen colour buttons,
     * and row four holds the information tag and the reset barrier.
     */
    public void glowGUI(Player player) {
        // The null holder means no block or entity owns this menu, which leaves the title "Glow"
        // as the only thing onClick uses to recognise it; renaming it here alone would let clicks
        // move items normally.
        Inventory inv = Bukkit.createInventory(null, 36, "Glow");
        
        // One glass stack fills every border slot; it has item meta with a name that no branch in
        // onClick compares against, so clicks on it reach the final else branch.
        ItemStack glass = new ItemStack(Material.LIGHT_GRAY_STAINED_GLASS_PANE);
        ItemMeta glassmeta = glass.getItemMeta();
        glassmeta.setDisplayName(ChatColor.GRAY + ".");
        glass.setItemMeta(glassmeta);
        
        // Each colour button pairs a wool block with a display name that starts with a chat colour
        // code, and onClick compares the whole string, so both the colour and the words must
        // match; ChatColor.WHITE + "White Glow" here pairs with the same expression in the White
        // branch.
        ItemStack white = new ItemStack(Material.WHITE_WOOL);
        ItemMeta whitemeta = white.getItemMeta();
        whitemeta.setDisplayName(ChatColor.WHITE + "White Glow");
        white.setItemMeta(whitemeta);
     
        ItemStack orange = new ItemStack(Material.ORANGE_WOOL);
        ItemMeta orangemeta = orange.getItemMeta();
        orangemeta.setDisplayName(ChatColor.GOLD + "Orange Glow");
        orange.setItemMeta(orangemeta);
        
        ItemStack magenta = new ItemStack(Material.MAGENTA_WOOL);
        ItemMeta magentameta = magenta.getItemMeta();
        magentameta.setDisplayName(ChatColor.LIGHT_PURPLE + "Magenta Glow");
        magenta.setItemMeta(magentameta);
        
        // The light blue wool is labelled with AQUA and leads to the team named Blue, while the
        // BLUE_WOOL stack further down is the Dark Blue button.
        ItemStack blue = new ItemStack(Material.LIGHT_BLUE_WOOL);
        ItemMeta bluemeta = blue.getItemMeta();
        bluemeta.setDisplayName(ChatColor.AQUA + "Blue Glow");
        blue.setItemMeta(bluemeta);
        
        ItemStack yellow = new ItemStack(Material.YELLOW_WOOL);
        ItemMeta yellowmeta = yellow.getItemMeta();
        yellowmeta.setDisplayName(ChatColor.YELLOW + "Yellow Glow");
        yellow.setItemMeta(yellowmeta);
        
        // LIME_WOOL is the Green button and GREEN_WOOL further down is Dark Green, so wool names
        // and chat colour names do not line up one to one.
        ItemStack green = new ItemStack(Material.LIME_WOOL);
        ItemMeta greenmeta = green.getItemMeta();
        greenmeta.setDisplayName(ChatColor.GREEN + "Green Glow");
        green.setItemMeta(greenmeta);
        
        // GRAY_WOOL carries the Dark Gray label and LIGHT_GRAY_WOOL the Gray label, following the
        // DARK_GRAY and GRAY chat colours rather than the wool names.
        ItemStack darkgray = new ItemStack(Material.GRAY_WOOL);
        ItemMeta darkgraymeta = darkgray.getItemMeta();
        darkgraymeta.setDisplayName(ChatColor.DARK_GRAY + "Dark Gray Glow");
        darkgray.setItemMeta(darkgraymeta);
        
        ItemStack gray = new ItemStack(Material.LIGHT_GRAY_WOOL);
        ItemMeta graymeta = gray.getItemMeta();
        graymeta.setDisplayName(ChatColor.GRAY + "Gray Glow");
        gray.setItemMeta(graymeta);
        
        ItemStack cyan = new ItemStack(Material.CYAN_WOOL);
        ItemMeta cyanmeta = cyan.getItemMeta();
        cyanmeta.setDisplayName(ChatColor.DARK_AQUA + "Cyan Glow");
        cyan.setItemMeta(cyanmeta);
        
        ItemStack red = new ItemStack(Material.RED_WOOL);
        ItemMeta redmeta = red.getItemMeta();
        redmeta.setDisplayName(ChatColor.RED + "Red Glow");
        red.setItemMeta(redmeta);
        
        ItemStack dgreen = new ItemStack(Material.GREEN_WOOL);
        ItemMeta dgreenmeta = dgreen.getItemMeta();
        dgreenmeta.setDisplayName(ChatColor.DARK_GREEN + "Dark Green Glow");
        dgreen.setItemMeta(dgreenmeta);
        
        ItemStack dpurple = new ItemStack(Material.PURPLE_WOOL);
        ItemMeta dpurplemeta = dpurple.getItemMeta();
        dpurplemeta.setDisplayName(ChatColor.DARK_PURPLE + "Dark Purple Glow");
        dpurple.setItemMeta(dpurplemeta);
        
        ItemStack dblue = new ItemStack(Material.BLUE_WOOL);
        ItemMeta dbluemeta = dblue.getItemMeta();
        dbluemeta.setDisplayName(ChatColor.DARK_BLUE + "Dark Blue Glow");
        dblue.setItemMeta(dbluemeta);
        
        ItemStack black = new ItemStack(Material.BLACK_WOOL);
        ItemMeta blackmeta = black.getItemMeta();
        blackmeta.setDisplayName(ChatColor.BLACK + "Black Glow");
        black.setItemMeta(blackmeta);
        
        // The barrier's name is what onClick matches to run the reset, which, unlike the colour
        // buttons, asks for no permission.
        ItemStack reset = new ItemStack(Material.BARRIER);
        ItemMeta resetmeta = reset.getItemMeta();
        resetmeta.setDisplayName(ChatColor.DARK_RED + "Reset Glows");
        reset.setItemMeta(resetmeta);
        
        // The name tag carries two text lore lines with a blank entry between them as a spacer; no
        // branch in onClick matches its name, so clicking it only cancels the click.
        ItemStack info = new ItemStack(Material.NAME_TAG);
        ItemMeta infometa = info.getItemMeta();
        infometa.setDisplayName(ChatColor.DARK_RED + "Information");
        List<String> infolore = new ArrayList<String>();
        infolore.add(ChatColor.RED + "Plugin developed by examplecoder");
        infolore.add("");
        infolore.add(ChatColor.DARK_RED + "Update 1.5.0");
        infometa.setLore(infolore);
        info.setItemMeta(infometa);
        
        // LINE 1
        inv.setItem(0, glass);
        inv.setItem(1, glass);
        inv.setItem(2, glass);
        inv.setItem(3, glass);
        inv.setItem(4, glass);
        inv.setItem(5, glass);
        inv.setItem(6, glass);
        inv.setItem(7, glass);
        inv.setItem(8, glass);
        // LINE 2
        inv.setItem(9, glass);
        // Row two spans slots 9 to 17, with the seven colours in slots 10 to 16 between the glass
        // at each end.
        inv.setItem(10, white);
        inv.setItem(11, orange);
        inv.setItem(12, magenta);
        inv.setItem(13, blue);
        inv.setItem(14, yellow);
        inv.setItem(15, green);
        inv.setItem(16, darkgray);
        inv.setItem(17, glass);
        // LINE 3
        inv.setItem(18, glass);
        // Slot index is 9 times the row plus the column, counting both from zero, so slot 19 is
        // row 2, column 1, the first colour of the third visible row.
        inv.setItem(19, gray);
        inv.setItem(20, cyan);
        inv.setItem(21, dpurple);
        inv.setItem(22, dblue);
        inv.setItem(23, dgreen);
        inv.setItem(24, red);
        inv.setItem(25, black);
        inv.setItem(26, glass);
        // LINE 4
        inv.setItem(27, glass);
        inv.setItem(28, glass);
        inv.setItem(29, glass);
        inv.setItem(30, glass);
        inv.setItem(30, info);
        inv.setItem(31, glass);
        // The reset barrier sits at slot 32, two to the right of the information tag at slot 30.
        inv.setItem(32, reset);
        inv.setItem(33, glass);
        inv.setItem(34, glass);
        inv.setItem(35, glass);
        
        // Opening the view is what later sends clicks in this menu to onClick with this inventory
        // attached to the event.
        player.openInventory(inv);
    }
    
    /**
     * Runs for every inventory click on the server, not only in this menu, so the title test gates
     * all further work. The outcome is chosen by the clicked item's display name: a colour branch
     * checks its own permission or glow.*, then applies glowing and joins the matching team; reset
     * clears both; any other name only leaves the click cancelled.
     */
    @EventHandler
    public void onClick(InventoryClickEvent event) {
        // The cast runs before the title check, so it happens for clicks in every inventory, not
        // just the glow menu.
        Player player = (Player) event.getWhoClicked();
        
        // A null current item ends handling here, before any of the later getItemMeta calls would
        // dereference it.
        if (event.getCurrentItem() == null) {
            return;
        }
        
        // This must equal the title passed to createInventory in glowGUI; equals is
        // case-sensitive, and any other inventory with the same name would be handled the same
        // way.
        if (event.getInventory().getName().equals("Glow")) {
            // Cancelling first keeps every menu item in place whichever branch follows, including
            // the early return below for items without meta.
            event.setCancelled(true);
            
            // Items without meta carry no display name to compare, so they are skipped; every
            // stack glowGUI places has its meta set.
            if (!event.getCurrentItem().hasItemMeta()) {
                return;
            }
            
            // The branches are tried in order and at most one runs, since each compares the same
            // name against a different string.
            if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.RED + "Red Glow")) {
                // Either the colour's own node or the wildcard glow.* is enough; a player holding
                // only glow.red passes here but gets the error message in the Green branch.
                if (!player.hasPermission("glow.red") && !player.hasPermission("glow.*")) {
                    player.sendMessage(ChatColor.DARK_RED + "Error: You don't have permission");
                }

                else {
                    // 999999 ticks at 20 ticks per second is 49999.95 seconds, about 13.9 hours;
                    // amplifier 0 is level I, and ambient true with particles false keeps the
                    // effect from showing swirl particles.
                    player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 999999, 0, true, false));
                    player.sendMessage(ChatColor.RED + "Red Glow added!");
                    event.setCancelled(true);
                    
                    // The main scoreboard is shared by all players, so the team and its entries
                    // are server-wide and outlive this click.
                    Scoreboard sb = getServer().getScoreboardManager().getMainScoreboard();
                    // getTeam returns null when no team of this name exists yet, so the first red
                    // click on the server registers it and later clicks reuse it.
                    Team Red = sb.getTeam("Red");
                    if (Red == null) {
                        Red = sb.registerNewTeam("Red");
                        }
                    // The prefix and the team colour, which colours the glow outline, are set on
                    // every click, so a team that already existed still ends up with this colour.
                    Red.setPrefix(ChatColor.RED+"");
                    Red.setColor(org.bukkit.ChatColor.RED);
                    // Entries are keyed by the player's name rather than a UUID, which is also
                    // what removeFromGlowTeams looks up when resetting.
                    Red.addEntry(player.getName());
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Green Glow")) {
                if (!player.hasPermission("glow.green") && !player.hasPermission("glow.*")) {
                    player.sendMessage(ChatColor.DARK_RED + "Error: You don't have permission");
                }

                else {
                    player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 999999, 0, true, false));
                    player.sendMessage(ChatColor.GREEN + "Green Glow added!");
                    event.setCancelled(true);
                    Scoreboard sb = getServer().getScoreboardManager().getMainScoreboard();
                    Team Green = sb.getTeam("Green");
                    if (Green == null) {
                        Green = sb.registerNewTeam("Green");
                        }
                    Green.setPrefix(ChatColor.GREEN+"");
                    Green.setColor(org.bukkit.ChatColor.GREEN);
                    Green.addEntry(player.getName());
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.AQUA + "Blue Glow")) {
                if (!player.hasPermission("glow.blue") && !player.hasPermission("glow.*")) {
                    player.sendMessage(ChatColor.DARK_RED + "Error: You don't have permission");
                }

                else {
                    player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 999999, 0, true, false));
                    player.sendMessage(ChatColor.AQUA + "Blue Glow added!");
                    event.setCancelled(true);
                    Scoreboard sb = getServer().getScoreboardManager().getMainScoreboard();
                    Team Blue = sb.getTeam("Blue");
                    if (Blue == null) {
                        Blue = sb.registerNewTeam("Blue");
                        }
                    Blue.setPrefix(ChatColor.AQUA+"");
                    Blue.setColor(org.bukkit.ChatColor.AQUA);
                    Blue.addEntry(player.getName());
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.DARK_AQUA + "Cyan Glow")) {
                if (!player.hasPermission("glow.cyan") && !player.hasPermission("glow.*")) {
                    player.sendMessage(ChatColor.DARK_RED + "Error: You don't have permission");
                }

                else {
                    player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 999999, 0, true, false));
                    player.sendMessage(ChatColor.DARK_AQUA + "Cyan Glow added!");
                    event.setCancelled(true);
                    Scoreboard sb = getServer().getScoreboardManager().getMainScoreboard();
                    Team Cyan = sb.getTeam("Cyan");
                    if(Cyan == null) {
                        Cyan = sb.registerNewTeam("Cyan");
                        }
                    Cyan.setPrefix(ChatColor.DARK_AQUA + "");
                    Cyan.setColor(org.bukkit.ChatColor.DARK_AQUA);
                    Cyan.addEntry(player.getName());
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.YELLOW + "Yellow Glow")) {
                if (!player.hasPermission("glow.yellow") && !player.hasPermission("glow.*")) {
                    player.sendMessage(ChatColor.DARK_RED + "Error: You don't have permission");
                }

                else {
                    player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 999999, 0, true, false));
                    player.sendMessage(ChatColor.YELLOW + "Yellow Glow added!");
                    event.setCancelled(true);
                    Scoreboard sb = getServer().getScoreboardManager().getMainScoreboard();
                    Team Yellow = sb.getTeam("Yellow");
                    if (Yellow == null) {
                        Yellow = sb.registerNewTeam("Yellow");
                        }
                    Yellow.setPrefix(ChatColor.YELLOW + "");
                    Yellow.setColor(org.bukkit.ChatColor.YELLOW);
                    Yellow.addEntry(player.getName());
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.WHITE + "White Glow")) {
                if (!player.hasPermission("glow.white") && !player.hasPermission("glow.*")) {
                    player.sendMessage(ChatColor.DARK_RED + "Error: You don't have permission");
                }

                else {
                    player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 999999, 0, true, false));
                    player.sendMessage(ChatColor.WHITE + "White Glow added!");
                    event.setCancelled(true);
                    Scoreboard sb = getServer().getScoreboardManager().getMainScoreboard();
                    Team White = sb.getTeam("White");
                    if (White == null) {
                        White = sb.registerNewTeam("White");
                        }
                    White.setPrefix(ChatColor.WHITE + "");
                    White.setColor(org.bukkit.ChatColor.WHITE);
                    White.addEntry(player.getName());
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Orange Glow")) {
                if (!player.hasPermission("glow.orange") && !player.hasPermission("glow.*")) {
                    player.sendMessage(ChatColor.DARK_RED + "Error: You don't have permission");
                }

                else {
                    player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 999999, 0, true, false));
                    player.sendMessage(ChatColor.GOLD + "Orange Glow added!");
                    event.setCancelled(true);
                    Scoreboard sb = getServer().getScoreboardManager().getMainScoreboard();
                    Team Orange = sb.getTeam("Orange");
                    if (Orange == null) {
                        Orange = sb.registerNewTeam("Orange");
                        }
                    Orange.setPrefix(ChatColor.GOLD + "");
                    Orange.setColor(org.bukkit.ChatColor.GOLD);
                    Orange.addEntry(player.getName());
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.LIGHT_PURPLE + "Magenta Glow")) {
                if (!player.hasPermission("glow.magenta") && !player.hasPermission("glow.*")) {
                    player.sendMessage(ChatColor.DARK_RED + "Error: You don't have permission");
                }

                else {
                    player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 999999, 0, true, false));
                    player.sendMessage(ChatColor.LIGHT_PURPLE + "Magenta Glow added!");
                    event.setCancelled(true);
                    Scoreboard sb = getServer().getScoreboardManager().getMainScoreboard();
                    Team Purple = sb.getTeam("Purple");
                    if (Purple == null) {
                        Purple = sb.registerNewTeam("Purple");
                        }
                    Purple.setPrefix(ChatColor.LIGHT_PURPLE + "");
                    Purple.setColor(org.bukkit.ChatColor.LIGHT_PURPLE);
                    Purple.addEntry(player.getName());
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.DARK_GRAY + "Dark Gray Glow")) {
                if (!player.hasPermission("glow.darkgray") && !player.hasPermission("glow.*")) {
                    player.sendMessage(ChatColor.DARK_RED + "Error: You don't have permission");
                }

                else {
                    player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 999999, 0, true, false));
                    player.sendMessage(ChatColor.DARK_GRAY + "Dark Gray Glow added!");
                    event.setCancelled(true);
                    Scoreboard sb = getServer().getScoreboardManager().getMainScoreboard();
                    Team DGray = sb.getTeam("DGray");
                    if (DGray == null) {
                        DGray = sb.registerNewTeam("DGray");
                        }
                    DGray.setPrefix(ChatColor.DARK_GRAY + "");
                    DGray.setColor(org.bukkit.ChatColor.DARK_GRAY);
                    DGray.addEntry(player.getName());
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.GRAY + "Gray Glow")) {
                if (!player.hasPermission("glow.gray") && !player.hasPermission("glow.*")) {
                    player.sendMessage(ChatColor.DARK_RED + "Error: You don't have permission");
                }

                else {
                    player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 999999, 0, true, false));
                    player.sendMessage(ChatColor.GRAY + "Gray Glow added!");
                    event.setCancelled(true);
                    Scoreboard sb = getServer().getScoreboardManager().getMainScoreboard();
                    Team Gray = sb.getTeam("Gray");
                    if (Gray == null) {
                        Gray = sb.registerNewTeam("Gray");
                        }
                    Gray.setPrefix(ChatColor.GRAY + "");
                    Gray.setColor(org.bukkit.ChatColor.GRAY);
                    Gray.addEntry(player.getName());
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.DARK_BLUE + "Dark Blue Glow")) {
                if (!player.hasPermission("glow.darkblue") && !player.hasPermission("glow.*")) {
                    player.sendMessage(ChatColor.DARK_RED + "Error: You don't have permission");
                }

                else {
                    player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 999999, 0, true, false));
                    player.sendMessage(ChatColor.DARK_BLUE + "Dark Blue Glow added!");
                    event.setCancelled(true);
                    Scoreboard sb = getServer().getScoreboardManager().getMainScoreboard();
                    Team DBlue = sb.getTeam("DBlue");
                    if (DBlue == null) {
                        DBlue = sb.registerNewTeam("DBlue");
                        }
                    DBlue.setPrefix(ChatColor.DARK_BLUE + "");
                    DBlue.setColor(org.bukkit.ChatColor.DARK_BLUE);
                    DBlue.addEntry(player.getName());
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.DARK_GREEN + "Dark Green Glow")) {
                if (!player.hasPermission("glow.darkgreen") && !player.hasPermission("glow.*")) {
                    player.sendMessage(ChatColor.DARK_RED + "Error: You don't have permission");
                }

                else {
                    player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 999999, 0, true, false));
                    player.sendMessage(ChatColor.DARK_GREEN + "Dark Green Glow added!");
                    event.setCancelled(true);
                    Scoreboard sb = getServer().getScoreboardManager().getMainScoreboard();
                    Team DGreen = sb.getTeam("DGreen");
                    if (DGreen == null) {
                        DGreen = sb.registerNewTeam("DGreen");
                        }
                    DGreen.setPrefix(ChatColor.DARK_GREEN + "");
                    DGreen.setColor(org.bukkit.ChatColor.DARK_GREEN);
                    DGreen.addEntry(player.getName());
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.DARK_PURPLE + "Dark Purple Glow")) {
                if (!player.hasPermission("glow.darkpurple") && !player.hasPermission("glow.*")) {
                    player.sendMessage(ChatColor.DARK_RED + "Error: You don't have permission");
                }

                else {
                    player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 999999, 0, true, false));
                    player.sendMessage(ChatColor.DARK_PURPLE + "Dark Purple Glow added!");
                    event.setCancelled(true);
                    Scoreboard sb = getServer().getScoreboardManager().getMainScoreboard();
                    Team DPurple = sb.getTeam("DPurple");
                    if (DPurple == null) {
                        DPurple = sb.registerNewTeam("DPurple");
                        }
                    DPurple.setPrefix(ChatColor.DARK_PURPLE + "");
                    DPurple.setColor(org.bukkit.ChatColor.DARK_PURPLE);
                    DPurple.addEntry(player.getName());
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.BLACK + "Black Glow")) {
                if (!player.hasPermission("glow.black") && !player.hasPermission("glow.*")) {
                    player.sendMessage(ChatColor.DARK_RED + "Error: You don't have permission");
                }

                else {
                    player.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 999999, 0, true, false));
                    player.sendMessage(ChatColor.DARK_GRAY + "Black Glow added!");
                    event.setCancelled(true);
                    Scoreboard sb = getServer().getScoreboardManager().getMainScoreboard();
                    Team Black = sb.getTeam("Black");
                    if (Black == null) {
                        Black = sb.registerNewTeam("Black");
                        }
                    Black.setPrefix(ChatColor.BLACK + "");
                    Black.setColor(org.bukkit.ChatColor.BLACK);
                    Black.addEntry(player.getName());
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.DARK_RED + "Reset Glows")) {
                player.sendMessage(ChatColor.GRAY + "Glow has been reset");
                removeFromGlowTeams(player);
                player.removePotionEffect(PotionEffectType.GLOWING);
            } else {
                // Reached for the glass border and the information tag, whose names match none of
                // the branches above.
                event.setCancelled(true);
            }
        }
    }
    
    /**
     * Strips the glowing effect when a player leaves, but does not touch scoreboard teams, so the
     * player's name stays in whatever colour team they last joined.
     */
    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        // Only players who currently have the effect are changed.
        if (event.getPlayer().hasPotionEffect(PotionEffectType.GLOWING)) {
            event.getPlayer().removePotionEffect(PotionEffectType.GLOWING);
        }
    }

    /**
     * Must name every team that onClick can register, in any order; a team missing from this list
     * would keep its entries after a reset.
     */
    private static final List<String> TEAMS = Arrays.asList(
            "Gray", "DGray", "Purple", "Orange", "White", "Yellow", "Cyan", "Blue", "Green", "Red",
            "DBlue", "DPurple", "DGreen", "Black"
    );
    // Removes the player from every glow colour team
    private void removeFromGlowTeams(Player player) {
        // This is the same main scoreboard onClick writes to, so the names resolve to the very
        // teams the player was added to.
        Scoreboard scoreboard = getServer().getScoreboardManager().getMainScoreboard();
        // Each name becomes a Team or null, where null means that colour's team was never
        // registered, and the first filter drops it before getEntries is called. removeEntry runs
        // only for teams that list the player's name, so a player on no glow team passes through
        // without any change.
        TEAMS.stream()
                .map(scoreboard::getTeam)
                .filter(Objects::nonNull)
                .filter(team -> team.getEntries().contains(player.getName()))
                .forEach(team -> team.removeEntry(player.getName()));
    }
    
    /**
     * Handles commands routed to this plugin; returning true on every path tells Bukkit not to
     * print the usage text, so console senders get no reply at all.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The menu has to be opened for a player, so any other sender stops here.
        if (!(sender instanceof Player)) {
            return true;
        }
        Player player = (Player) sender;
        
        // getName is the command's registered name, not the label typed, so an alias of glow opens
        // the menu too, and the comparison ignores case.
        if(cmd.getName().equalsIgnoreCase("glow")) {
            glowGUI(player);
        }
        
        return true;
    }
}
