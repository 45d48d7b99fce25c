// Stand-in for the Bukkit 1.13 interface org.bukkit.command.CommandSender (see README).
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    String getName();

    boolean hasPermission(String name);
}
