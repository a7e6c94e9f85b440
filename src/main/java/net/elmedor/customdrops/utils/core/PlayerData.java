package net.elmedor.customdrops.utils.core;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;

import net.elmedor.customdrops.utils.file.types.YmlQFile;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

/**
 * Holds one YAML section per player UUID in player-data.yml. All state is static, so the last
 * instance built sets the file and plugin for every caller.
 */
public class PlayerData implements Listener {

    /**
     * Static fields
     */
    private static Map<String, Object> defaultObjects = new HashMap<>();
    private static YmlQFile ymlQFile;
    private static Plugin PLUGIN;

    public PlayerData(Plugin newPlugin) {
        PLUGIN = newPlugin;

        buildDataFile();
    }

    /**
     * This will make new data file
     */
    private void buildDataFile() {
        ymlQFile = new YmlQFile(new File(PLUGIN.getDataFolder(), "player-data.yml")).createFile();

        // Only defaults registered before this constructor runs reach existing entries here. Later
        // ones reach a player only through createPlayerData.
        for(String uuid : ymlQFile.getConfig().getConfigurationSection("").getKeys(false)){
            for(String path : defaultObjects.keySet()) {
                ymlQFile.getConfig().addDefault(uuid + "." + path,  defaultObjects.get(path));
            }
        }

        // With copyDefaults on, the defaults are written to disk on save, not only returned on
        // reads.
        ymlQFile.getConfig().options().copyDefaults(true);
        ymlQFile.saveFile();
    }

    /**
     * Returns every player config section
     * at the time the method is called
     *
     * @return returns a Queue with every player config section
     */
    public static Queue<ConfigurationSection> getPlayerConfigSections() {
        Queue<ConfigurationSection> configurationSections = new LinkedList<>();

        for(String uuid : ymlQFile.getConfig().getConfigurationSection("").getKeys(false)) {
            configurationSections.add(ymlQFile.getConfig().getConfigurationSection(uuid));
        }

        return configurationSections;
    }

    /**
     * Adds a default object to the data file
     *
     * @param path configuration path
     * @param object object to save
     */
    public static void addDefaultObject(String path, Object object) {
        defaultObjects.put(path, object);
    }

    /**
     * This will create a player data section whilst
     * saving any default objects. (This method will
     * not set any default objects if they are already
     * set.)
     *
     * @param uuid unique id that belongs to the player
     */
    public static void createPlayerData(UUID uuid) {
        String uuidString = uuid.toString();

        if(!(ymlQFile.getConfig().contains(uuidString))) ymlQFile.getConfig().createSection(uuidString);
        if(!(defaultObjects.isEmpty())){
            for(String path : defaultObjects.keySet()) {
                // Paths already present keep their saved values.
                if(ymlQFile.getConfig().contains(uuidString + "." + path)) continue;
                ymlQFile.getConfig().addDefault(uuidString + "." + path, defaultObjects.get(path));
            }

            ymlQFile.getConfig().options().copyDefaults(true);
        }

        // Saves on every call, even when nothing changed, so each join writes the file.
        ymlQFile.saveFile();
    }

    /**
     * Returns the config section of a player
     *
     * @param uuid Unique id of the player to check for
     * @return the config section of that player
     */
    public static ConfigurationSection getPlayerData(UUID uuid) {
        // Null when the player has no section yet.
        return ymlQFile.getConfig().getConfigurationSection(uuid.toString());
    }

    /**
     * Sets custom data of the player
     *
     * @param uuid the uuid of the player to edit
     * @param path the data path to set
     * @param object the object to set
     */
    public static void setPlayerData(UUID uuid, String path, Object object) {
        ymlQFile.getConfig().set(uuid.toString() + "." + path, object);
        // Each set rewrites the whole file at once.
        ymlQFile.saveFile();
    }

    /**
     * Upon the player join event creates a new
     * player data section
     *
     * @param event the event that triggered this method
     */
    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        createPlayerData(event.getPlayer().getUniqueId());
    }
}
