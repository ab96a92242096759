// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
    private final Map<String, JavaPlugin> plugins = new HashMap<>();
    public final Map<String, Command> commands = new HashMap<>();

    public JavaPlugin getPlugin(String name) { return plugins.get(name); }

    public void enablePlugin(String name, JavaPlugin plugin) {
        plugin.dataFolder = new File("plugins", name);
        plugins.put(name, plugin);
        plugin.onEnable();
    }

    /**
     * Bukkit's loadPlugin takes a jar and leaves it disabled; this enables the plugin named in the
     * classpath plugin.yml.
     */
    public void loadPlugin() throws Exception {
        Map<String, Map<String, ?>> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (String name : yml.get("commands").keySet()) commands.put(name, new Command(name));
        enablePlugin("" + yml.get("name"), (JavaPlugin) Class.forName("" + yml.get("main")).getConstructor().newInstance());
    }
}
