// Stand-in for the Bukkit 1.13 class org.bukkit.event.Event (see README).
package org.bukkit.event;

public abstract class Event {
}
