// Stand-in for the Bukkit 1.13 interface org.bukkit.inventory.ItemFactory (see README): makes the
// item meta that ItemStack hands out.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public interface ItemFactory {

    ItemMeta getItemMeta(Material material);
}
