package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * Stand-in for Bukkit's static access to the running server.
 */
public final class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    public static PluginManager getPluginManager() {
        return server.pluginManager;
    }

    /**
     * The live mutable list; Bukkit's is read-only.
     */
    public static Collection<Player> getOnlinePlayers() {
        return server.onlinePlayers;
    }

    public static Logger getLogger() {
        return Logger.getLogger("Server");
    }
}
