// Stand-in for the Bukkit 1.13 interface org.bukkit.inventory.InventoryHolder (see README).
package org.bukkit.inventory;

public interface InventoryHolder {
}
