// Stand-in for the Bukkit 1.13 interface org.bukkit.scoreboard.ScoreboardManager (see README).
package org.bukkit.scoreboard;

public interface ScoreboardManager {

    Scoreboard getMainScoreboard();
}
