package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Minecraft server and its console: it enables a stand-in "Vault" and the plug-in
 * that plugin.yml names, then takes console lines (see README) from standard input.
 */
public class Server {

    final PluginManager pluginManager = new PluginManager();
    private final CommandMap commandMap = new CommandMap();
    final List<Player> onlinePlayers = new ArrayList<>();
    private final File pluginsFolder;

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        // Each new Server replaces the static one; Bukkit's setServer refuses a second server.
        Bukkit.server = this;
    }

    public CommandMap getCommandMap() {
        return commandMap;
    }

    /**
     * Enables a bare plug-in named Vault only when vault is true, then the main class plugin.yml
     * names from the classpath, instead of loading jars from the plugins folder.
     */
    public void loadPlugins(boolean vault) throws ReflectiveOperationException {
        if(vault) pluginManager.enablePlugin(new JavaPlugin() {}, "Vault", pluginsFolder);
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        Object plugin = Class.forName((String) description.get("main")).getConstructor().newInstance();
        pluginManager.enablePlugin((Plugin) plugin, (String) description.get("name"), pluginsFolder);
    }

    public void join(Player player) {
        onlinePlayers.add(player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server(new File("plugins"));
        server.loadPlugins(true);
        Scanner input = new Scanner(System.in);
        String line;
        while(input.hasNextLine() && !(line = input.nextLine().trim()).equals("stop")) {
            String[] words = line.split(" +", 3);
            try {
                if(words[0].equals("join")) server.join(new Player(words[1]));
                else if(words[0].equals("kill")) {
                    EntityDeathEvent event = new EntityDeathEvent(EntityType.valueOf(words[1]), new ArrayList<>(List.of(new ItemStack(Material.BONE))), 5);
                    server.pluginManager.callEvent(event);
                    event.getDrops().removeIf(drop -> drop.getType() == Material.AIR);
                    System.out.println("drops " + event.getDrops() + ", exp " + event.getDroppedExp());
                } else if(!(words[0].equals("as")
                        ? server.commandMap.dispatch(server.onlinePlayers.stream().filter(p -> p.getName().equals(words[1])).findFirst().get(), words[2])
                        : server.commandMap.dispatch(new CommandSender(), line))) System.out.println("Unknown command");
            } catch(RuntimeException e) {
                System.out.println(e);
            }
        }
        server.pluginManager.disablePlugins();
    }
}
