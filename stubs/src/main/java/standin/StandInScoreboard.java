// Part of the stand-in server (see README): a scoreboard's teams by name.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

class StandInScoreboard implements Scoreboard {

    private final Map<String, Team> teams = new LinkedHashMap<>();

    @Override
    public Team getTeam(String name) {
        return teams.get(name);
    }

    @Override
    public Team registerNewTeam(String name) {
        // A Bukkit server also refuses names over 16 characters; no length is checked here.
        if (teams.containsKey(name)) {
            throw new IllegalArgumentException("Team name '" + name + "' is already in use");
        }
        Team team = new StandInTeam(name, teams.values());
        teams.put(name, team);
        return team;
    }

    @Override
    public Team getEntryTeam(String entry) {
        return teams.values().stream().filter(team -> team.getEntries().contains(entry)).findFirst().orElse(null);
    }
}
