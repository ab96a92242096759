/*
 * Runs the list command through the stub server: each test resets lang.yml and the online players,
 * enables Essentials, loads the plugin from plugin.yml, joins players and dispatches commands,
 * then compares every message received, gathered in got with section signs shown as '&'.
 */
package main.heraldry.BeautyList.Commands;

import static org.junit.Assert.assertEquals;

import com.earth2me.essentials.Essentials;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;

public class listTest {

    private final Essentials essentials = new Essentials();
    private final Path lang = Path.of("plugins/BeautyList/lang.yml");
    private String got = "";

    private Player join(String... permissions) {
        // Names follow join order: P0, P1, P2.
        Player p = new Player("P" + Bukkit.getOnlinePlayers().size(), permissions) {
            public void sendMessage(String message) { got += message.replace('\u00a7', '&') + "\n"; }
        };
        Bukkit.getOnlinePlayers().add(p);
        return p;
    }

    @Before
    public void start() throws Exception {
        // Makes loadPlugin write the default lang.yml again, undoing the edit that reload makes.
        Files.deleteIfExists(lang);
        Bukkit.getOnlinePlayers().clear();
        Bukkit.getPluginManager().enablePlugin("Essentials", essentials);
        Bukkit.getPluginManager().loadPlugin();
    }

    @Test
    public void list() {
        essentials.vanished.add(join("beautylist.staff"));
        join("beautylist.player");
        Bukkit.dispatchCommand(join("beautylist.player"), "list");
        // P0 is vanished staff, so it is counted online but Staff shows 0, while Players lists P1
        // and P2.
        assertEquals("Online: 3\n&bStaff (0): None\nPlayers (2): P1, P2.\n", got);
    }

    @Test
    public void reload() throws Exception {
        Bukkit.dispatchCommand(join(), "list reload");
        Files.writeString(lang, Files.readString(lang).replace("Online", "Here"));
        Bukkit.dispatchCommand(join("beautylist.reload"), "list reload");
        Bukkit.dispatchCommand(join(), "list");
        // P0 lacks beautylist.reload, and no joined player has beautylist.player, so Players is 0.
        assertEquals("&7[List] No permission.\n&7[List] Reloaded.\nHere: 3\n&bStaff (0): None\nPlayers (0): None\n", got);
    }

    @Test
    public void invalidArguments() {
        Bukkit.dispatchCommand(join(), "list foo");
        Bukkit.dispatchCommand(join(), "list a b");
        assertEquals("&7[List] Usage: /list [reload]\n".repeat(2), got);
    }
}
