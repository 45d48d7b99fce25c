// Stand-in for the Bukkit 1.13 interface org.bukkit.scoreboard.Team (see README).
package org.bukkit.scoreboard;

import java.util.Set;

import org.bukkit.ChatColor;

public interface Team {

    String getName();

    String getPrefix();

    void setPrefix(String prefix);

    /** The team's colour: it colours its members' names and their glowing outline. */
    ChatColor getColor();

    void setColor(ChatColor color);

    /** An entry stands on one team of a scoreboard at a time: this takes it off any other. */
    void addEntry(String entry);

    boolean removeEntry(String entry);

    Set<String> getEntries();
}
