// Part of the stand-in server (see README): an inventory with a title.
package standin;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

class StandInInventory implements Inventory {

    private final ItemStack[] items;
    private final String title;

    StandInInventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public void setItem(int index, ItemStack item) {
        // Keeps this very ItemStack, where a Bukkit server stores a copy.
        items[index] = item;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }
}
