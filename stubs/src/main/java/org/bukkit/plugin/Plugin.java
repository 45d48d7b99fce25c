// Stand-in for the Bukkit 1.13 interface org.bukkit.plugin.Plugin (see README).
package org.bukkit.plugin;

public interface Plugin {
}
