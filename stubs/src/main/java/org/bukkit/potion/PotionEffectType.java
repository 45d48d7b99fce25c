// Stand-in for the Bukkit 1.13 class org.bukkit.potion.PotionEffectType (see README).
package org.bukkit.potion;

public final class PotionEffectType {

    public static final PotionEffectType GLOWING = new PotionEffectType();

    private PotionEffectType() {
    }
}
