// Stand-in for the Bukkit server, run from a console.
package org.bukkit;

import com.earth2me.essentials.Essentials;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();
    private static final List<Player> players = new ArrayList<>();

    public static PluginManager getPluginManager() { return pluginManager; }

    /**
     * Returns the mutable backing list, which tests add to; Bukkit's real method returns a
     * read-only view.
     */
    public static List<Player> getOnlinePlayers() { return players; }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] w = commandLine.split(" ");
        Command command = pluginManager.commands.get(w[0]);
        return command != null && command.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
    }

    // Lines: "join NAME PERMISSION...", "vanish NAME", "NAME COMMAND ARGS...".
    public static void main(String[] args) throws Exception {
        Essentials essentials = new Essentials();
        pluginManager.enablePlugin("Essentials", essentials);
        pluginManager.loadPlugin();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            String[] w = line.split(" ");
            if (w[0].equals("join")) players.add(new Player(w[1], Arrays.copyOfRange(w, 2, w.length)));
            for (Player p : players) {
                if (line.equals("vanish " + p.getName())) essentials.vanished.add(p);
                if (w[0].equals(p.getName())) dispatchCommand(p, line.substring(w[0].length() + 1));
            }
        }
    }
}
