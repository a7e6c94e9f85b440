package net.elmedor.customdrops.utils.reflection;

import org.bukkit.Bukkit;

public class NMSVersionHandler {

    /**
     * Static fields
     */
    private static String VERSION;

    /**
     * Reads the last part of the server class's package name
     */
    public NMSVersionHandler() {
        String packageName = Bukkit.getServer().getClass().getPackage().getName();
        VERSION = packageName.substring(packageName.lastIndexOf('.') + 1);
    }
}
