// Stand-in for the Bukkit 1.13 interface org.bukkit.inventory.meta.ItemMeta (see README).
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta extends Cloneable {

    String getDisplayName();

    void setDisplayName(String name);

    List<String> getLore();

    void setLore(List<String> lore);

    ItemMeta clone();
}
