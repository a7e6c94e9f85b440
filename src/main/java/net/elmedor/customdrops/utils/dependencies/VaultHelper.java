package net.elmedor.customdrops.utils.dependencies;

import org.bukkit.Bukkit;

public class VaultHelper {

    /**
     * @return true when a plugin named Vault is on the server
     */
    public static boolean setupVault() {
        return Bukkit.getPluginManager().getPlugin("Vault") != null;
    }
}
