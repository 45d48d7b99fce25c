// Stand-in for the Bukkit 1.13 interface org.bukkit.inventory.Inventory (see README).
package org.bukkit.inventory;

public interface Inventory {

    /** The title the inventory was made with. */
    String getName();

    int getSize();

    void setItem(int index, ItemStack item);

    ItemStack getItem(int index);
}
