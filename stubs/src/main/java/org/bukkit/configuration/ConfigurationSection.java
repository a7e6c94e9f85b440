package org.bukkit.configuration;

import java.util.*;

/**
 * Stand-in for Bukkit's ConfigurationSection: a view on a map of values by dotted path, "" being
 * the section itself. Defaults (by path from this section) count for contains.
 */
public class ConfigurationSection {

    protected final Map<String, Object> map;
    protected final Map<String, Object> defaults = new LinkedHashMap<>();

    protected ConfigurationSection(Map<String, Object> map) {
        this.map = map;
    }

    /**
     * A missing path gives null here even when a default is set; Bukkit's falls back to the
     * default.
     */
    @SuppressWarnings("unchecked")
    public Object get(String path) {
        if(path.isEmpty()) return this;
        int dot = path.indexOf('.');
        Object value = map.get(dot < 0 ? path : path.substring(0, dot));
        if(!(value instanceof Map)) return dot < 0 ? value : null;
        ConfigurationSection section = new ConfigurationSection((Map<String, Object>) value);
        return dot < 0 ? section : section.get(path.substring(dot + 1));
    }

    public void set(String path, Object value) {
        int dot = path.indexOf('.');
        if(dot < 0) {
            map.put(path, value);
            return;
        }
        ConfigurationSection section = getConfigurationSection(path.substring(0, dot));
        if(section == null) section = createSection(path.substring(0, dot));
        section.set(path.substring(dot + 1), value);
    }

    public ConfigurationSection createSection(String path) {
        set(path, new LinkedHashMap<>());
        return getConfigurationSection(path);
    }

    public boolean contains(String path) {
        return get(path) != null || defaults.containsKey(path);
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    /**
     * Ignores deep and returns this level's live key set; Bukkit returns a new set, with nested
     * paths included when deep is true.
     */
    public Set<String> getKeys(boolean deep) {
        return map.keySet();
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof ConfigurationSection section ? section : null;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public double getDouble(String path) {
        return get(path) instanceof Number number ? number.doubleValue() : 0;
    }

    public boolean getBoolean(String path, boolean def) {
        return get(path) instanceof Boolean value ? value : def;
    }
}
