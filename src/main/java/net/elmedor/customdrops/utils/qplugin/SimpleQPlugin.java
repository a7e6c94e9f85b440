/*
 * Abstract plugin base that runs a fixed startup sequence and hands plugin-specific work to
 * abstract hooks. onEnable wires QFile and NMSVersionHandler and requires Vault, disabling itself
 * otherwise. It then registers PlayerData and runs loadFiles, lang loading, advancedEnable,
 * reloadFiles, loadCommands and loadListeners in that order. Next it registers every collected
 * listener with Bukkit and creates data for players already online. Nothing here assigns config,
 * so subclasses must set it before getConfig is used.
 */
package net.elmedor.customdrops.utils.qplugin;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

import net.elmedor.customdrops.utils.ServerUtils;
import net.elmedor.customdrops.utils.command.builder.CommandService;
import net.elmedor.customdrops.utils.core.PlayerData;
import net.elmedor.customdrops.utils.dependencies.VaultHelper;
import net.elmedor.customdrops.utils.file.QFile;
import net.elmedor.customdrops.utils.file.types.YmlQFile;
import net.elmedor.customdrops.utils.reflection.NMSVersionHandler;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class SimpleQPlugin extends JavaPlugin {

    private Set<CommandService<? extends CommandSender>> commandServices = new HashSet<>();
    private Set<Listener> listeners = new HashSet<>();

    protected YmlQFile config;
    protected YmlQFile lang;

    @Override
    public void onEnable() {
        QFile.setPlugin(this);
        new NMSVersionHandler();

        if(!(VaultHelper.setupVault())) {
            getLogger().log(Level.WARNING, "Something went wrong when initializing the vault connection.");
            getLogger().log(Level.WARNING, "Disabling the plugin..");

            // The return skips all later steps, including listener registration.
            setEnabled(false);
            return;
        }

        // PlayerData builds its file now, so defaults added later apply only through
        // createPlayerData.
        addListener(new PlayerData(this));

        loadFiles();
        loadLang();
        advancedEnable();
        reloadFiles();
        loadCommands();
        loadListeners();

        // Listeners added after this loop are never registered by this class.
        for(Listener listener : listeners) {
            Bukkit.getPluginManager().registerEvents(listener, this);
        }

        // Players already online when the plugin enables fire no join event, so their data is
        // created here.
        for(Player player : Bukkit.getOnlinePlayers()) {
            PlayerData.createPlayerData(player.getUniqueId());
        }
    }

    @Override
    public void onDisable() {
        // saveFiles is not called here; subclasses must do it in advancedDisable if needed.
        advancedDisable();
    }

    protected abstract void advancedEnable();
    protected abstract void advancedDisable();
    public abstract void loadMessages();
    public abstract void loadFiles();
    public abstract void loadCommands();
    public abstract void loadListeners();
    public abstract void saveFiles();
    public abstract void reloadFiles();

    /**
     * Only stores the service; this class does not register it with the server.
     */
    public void addCommand(CommandService<? extends CommandSender> commandService) {
        commandServices.add(commandService);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void log(String message) {
        ServerUtils.log(message);
    }

    public Set<Listener> getListeners() {
        return listeners;
    }

    public Set<CommandService<? extends CommandSender>> getCommandServices() {
        return commandServices;
    }

    /**
     * Overrides JavaPlugin's config with the YmlQFile-backed one.
     */
    public FileConfiguration getConfig() {
        return config.getConfig();
    }

    public FileConfiguration getLang() {
        return lang.getConfig();
    }

    private void loadLang() {
        lang = new YmlQFile(new File(getDataFolder(), "lang.yml")).saveResource(true).createFile();

        // Runs after lang is assigned, so loadMessages can read the loaded lang.yml.
        loadMessages();
    }
}
