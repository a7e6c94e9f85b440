package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.event.*;

/**
 * Stand-in for Bukkit's PluginManager: the plug-ins by name, and the listeners.
 */
public class PluginManager {

    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void enablePlugin(Plugin plugin, String name, File pluginsFolder) {
        plugin.name = name;
        plugin.dataFolder = new File(pluginsFolder, name);
        plugins.put(name, plugin);
        Bukkit.getLogger().info("Enabling " + name);
        plugin.setEnabled(true);
    }

    public void disablePlugins() {
        // Goes in enabling order; Bukkit disables plug-ins in reverse.
        for(Plugin plugin : plugins.values()) {
            Bukkit.getLogger().info("Disabling " + plugin.name);
            plugin.setEnabled(false);
        }
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    /**
     * Calls every @EventHandler method whose parameter takes the event.
     */
    public void callEvent(Object event) {
        for(Listener listener : listeners) for(Method method : listener.getClass().getMethods()) {
            if(!method.isAnnotationPresent(EventHandler.class) || !method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.invoke(listener, event);
            } catch(ReflectiveOperationException e) {
                // Throws the handler's failure on, where Bukkit logs it and calls the rest.
                throw new RuntimeException(e.getCause());
            }
        }
    }
}
