// Stand-in for the Bukkit 1.13 class org.bukkit.command.Command (see README): a command that a
// plugin.yml declares.
package org.bukkit.command;

public class Command {

    private final String name;
    private final String usage;

    public Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }

    public String getName() {
        return name;
    }

    public String getUsage() {
        return usage;
    }
}
