// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public File dataFolder;

    public void onEnable() {}

    public File getDataFolder() { return dataFolder; }

    public Command getCommand(String name) { return Bukkit.getPluginManager().commands.get(name); }

    public void saveResource(String resourcePath, boolean replace) {
        File out = new File(dataFolder, resourcePath);
        out.getParentFile().mkdirs();
        try {
            // Skips silently when the file exists; Bukkit also logs a warning then.
            if (replace || !out.exists()) Files.copy(getClass().getResourceAsStream("/" + resourcePath), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
