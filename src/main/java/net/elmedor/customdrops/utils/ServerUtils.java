/*
 * Writes an info line to the logger that Bukkit.getLogger gives.
 */
package net.elmedor.customdrops.utils;

import org.bukkit.Bukkit;

public class ServerUtils {

    public static void log(String message) {
        Bukkit.getLogger().info(message);
    }
}
