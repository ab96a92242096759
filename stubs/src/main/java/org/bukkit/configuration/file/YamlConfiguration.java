// Stand-in for Bukkit's YamlConfiguration, through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private final Map<String, ?> map;

    private YamlConfiguration(Map<String, ?> map) { this.map = map; }

    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = new FileReader(file)) {
            return new YamlConfiguration(new Yaml().load(reader));
        } catch (IOException e) {
            // Bukkit instead logs the error and returns an empty configuration.
            throw new UncheckedIOException(e);
        }
    }

    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) value = ((Map<?, ?>) value).get(key);
        return value;
    }

    public String getString(String path) { return (String) get(path); }

    public List<String> getStringList(String path) { return (List<String>) get(path); }

    public YamlConfiguration getConfigurationSection(String path) { return new YamlConfiguration((Map<String, ?>) get(path)); }

    /**
     * Ignores deep; Bukkit also lists nested paths when it is true.
     */
    public Set<String> getKeys(boolean deep) { return map.keySet(); }
}
