// Stand-in for the Bukkit 1.13 interface org.bukkit.scoreboard.Scoreboard (see README).
package org.bukkit.scoreboard;

public interface Scoreboard {

    /** The team of that name, or null. */
    Team getTeam(String name);

    /** Refuses a name that is taken with an IllegalArgumentException. */
    Team registerNewTeam(String name);

    /** The team that holds the entry, or null. */
    Team getEntryTeam(String entry);
}
