// Stand-in for the Essentials plug-in.
package com.earth2me.essentials;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Essentials extends JavaPlugin {
    public final Set<Player> vanished = new HashSet<>();

    /**
     * Returns a new User holding only the vanish flag, unlike Essentials' full user objects.
     */
    public User getUser(Player base) { return new User(vanished.contains(base)); }
}
