/*
 * On enable, publishes the plugin through a static field, loads lang.yml, then gives the list
 * command its executor.
 */
package main.heraldry.BeautyList;

import main.heraldry.BeautyList.Commands.list;
import main.heraldry.BeautyList.Configs.lang;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static Main instance;

    @Override
    public void onEnable() {
        // lang's constructor reads this field for the data folder, so it must be set first.
        instance = this;
        new lang();
        getCommand("list").setExecutor(new list());
    }
}
