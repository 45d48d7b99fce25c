// Stand-in for the Bukkit 1.13 enum org.bukkit.Material (see README): only the constants Glow names.
package org.bukkit;

public enum Material {
    BARRIER,
    BLACK_WOOL,
    BLUE_WOOL,
    CYAN_WOOL,
    GRAY_WOOL,
    GREEN_WOOL,
    LIGHT_BLUE_WOOL,
    LIGHT_GRAY_STAINED_GLASS_PANE,
    LIGHT_GRAY_WOOL,
    LIME_WOOL,
    MAGENTA_WOOL,
    NAME_TAG,
    ORANGE_WOOL,
    PURPLE_WOOL,
    RED_WOOL,
    WHITE_WOOL,
    YELLOW_WOOL
}
