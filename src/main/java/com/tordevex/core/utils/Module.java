/*
 * Lifecycle contract for a component bound to a specific JavaPlugin subtype.
 */
package com.tordevex.core.utils;

import org.bukkit.plugin.java.JavaPlugin;

public interface Module<T extends JavaPlugin> {

    void onInitialize();
    void onEnable();
    void onDisable();
    T getPlugin();

}
