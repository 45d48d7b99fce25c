// Stand-in for the Bukkit 1.13 interface org.bukkit.event.Listener (see README).
package org.bukkit.event;

public interface Listener {
}
