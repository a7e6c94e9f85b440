package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

import org.bukkit.configuration.ConfigurationSection;

/**
 * Stand-in for Bukkit's FileConfiguration, which here is its own options too: with copyDefaults on,
 * a save writes every default that has no value yet.
 */
public abstract class FileConfiguration extends ConfigurationSection {

    protected boolean copyDefaults;

    protected FileConfiguration() {
        super(new LinkedHashMap<>());
    }

    public FileConfiguration options() {
        return this;
    }

    public FileConfiguration copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }
}
