package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for Bukkit's YamlConfiguration: a configuration read from and saved to a YAML file
 * with SnakeYAML.
 */
public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try(Reader reader = Files.newBufferedReader(file.toPath())) {
            Map<String, Object> values = new Yaml().load(reader);
            if(values != null) config.map.putAll(values);
        } catch(IOException e) {
            // A missing or unreadable file throws here, where Bukkit returns an empty
            // configuration.
            throw new UncheckedIOException(e);
        }
        return config;
    }

    public void save(File file) throws IOException {
        if(copyDefaults) defaults.forEach((path, value) -> {
            if(get(path) == null) set(path, value);
        });
        Files.writeString(file.toPath(), new Yaml().dump(map));
    }
}
