package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for Bukkit's JavaPlugin, the base of a plug-in's main class.
 */
public abstract class JavaPlugin extends Plugin {
}
