/*
 * Turns '&'-prefixed colour codes into the section-sign form that Bukkit shows in chat.
 */
package main.heraldry.BeautyList.Utils;

import org.bukkit.ChatColor;

public class stringUtils {

    public static String convert(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}
