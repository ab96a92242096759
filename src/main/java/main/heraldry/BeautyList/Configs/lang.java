/*
 * Holds lang.yml's contents in a static field, so each construction replaces the configuration
 * that every caller reads.
 */
package main.heraldry.BeautyList.Configs;

import java.io.File;

import main.heraldry.BeautyList.Main;

import org.bukkit.configuration.file.YamlConfiguration;

public class lang {

    /**
     * Null until Main.onEnable constructs lang.
     */
    public static YamlConfiguration config;

    // (Re)loads lang.yml, writing the default first if missing.
    public lang() {
        File file = new File(Main.instance.getDataFolder(), "lang.yml");
        if (!file.exists()) Main.instance.saveResource("lang.yml", false);
        config = YamlConfiguration.loadConfiguration(file);
    }
}
