// Part of the stand-in server (see README): a team of a scoreboard, with its prefix, colour and entries.
package standin;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.scoreboard.Team;

class StandInTeam implements Team {

    private final String name;
    private final Collection<Team> scoreboardTeams;
    private final Set<String> entries = new LinkedHashSet<>();
    private String prefix = "";
    private ChatColor color;

    StandInTeam(String name, Collection<Team> scoreboardTeams) {
        this.name = name;
        this.scoreboardTeams = scoreboardTeams;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPrefix() {
        return prefix;
    }

    @Override
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public ChatColor getColor() {
        // Null until setColor is called, whereas a Bukkit server's team starts as RESET.
        return color;
    }

    @Override
    public void setColor(ChatColor color) {
        this.color = color;
    }

    @Override
    public void addEntry(String entry) {
        scoreboardTeams.forEach(team -> team.removeEntry(entry));
        entries.add(entry);
    }

    @Override
    public boolean removeEntry(String entry) {
        return entries.remove(entry);
    }

    @Override
    public Set<String> getEntries() {
        return new LinkedHashSet<>(entries);
    }
}
