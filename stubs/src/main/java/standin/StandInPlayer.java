// Part of the stand-in server (see README): a player with potion effects, an open view that it
// clicks in, and a quit.
package standin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandInPlayer extends StandInSender implements Player {

    private final StandInServer server;
    private final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
    private InventoryView view;

    StandInPlayer(StandInServer server, String name, String... permissions) {
        super(name, permissions);
        this.server = server;
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        view = new InventoryView() {
            @Override
            public Inventory getTopInventory() {
                return inventory;
            }

            @Override
            public HumanEntity getPlayer() {
                return StandInPlayer.this;
            }
        };
        return view;
    }

    /** The view last opened, or null. */
    @Override
    public InventoryView getOpenInventory() {
        return view;
    }

    /** Clicks a slot of the open view's top inventory and returns the event after the listeners. */
    public InventoryClickEvent click(int slot) {
        InventoryClickEvent event = new InventoryClickEvent(view, slot);
        server.callEvent(event);
        return event;
    }

    public void quit() {
        server.callEvent(new PlayerQuitEvent(this));
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    @Override
    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.containsKey(type);
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }
}
