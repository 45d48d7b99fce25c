// Stand-in for the Bukkit 1.13 enum org.bukkit.ChatColor (see README): only the colours Glow names.
package org.bukkit;

public enum ChatColor {
    BLACK('0'),
    DARK_BLUE('1'),
    DARK_GREEN('2'),
    DARK_AQUA('3'),
    DARK_PURPLE('5'),
    GOLD('6'),
    GRAY('7'),
    DARK_GRAY('8'),
    AQUA('b'),
    GREEN('a'),
    RED('c'),
    LIGHT_PURPLE('d'),
    YELLOW('e'),
    WHITE('f');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /** The colour's code as chat text: the section sign and the colour's character. */
    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
