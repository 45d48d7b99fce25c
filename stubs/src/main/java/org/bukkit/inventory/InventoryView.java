// Stand-in for the Bukkit 1.13 class org.bukkit.inventory.InventoryView (see README): what a player
// has open.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public abstract class InventoryView {

    public abstract Inventory getTopInventory();

    public abstract HumanEntity getPlayer();
}
