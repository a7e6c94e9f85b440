package org.bukkit.plugin;

import java.io.*;
import java.nio.file.*;
import java.util.logging.Logger;

/**
 * Stand-in for Bukkit's Plugin: a name, a data folder and an enabled state, which the
 * PluginManager sets.
 */
public abstract class Plugin {

    String name;
    File dataFolder;
    private boolean enabled;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * The state changes first, so a plug-in may disable itself while it enables.
     */
    public final void setEnabled(boolean enabled) {
        if(this.enabled == enabled) return;
        this.enabled = enabled;
        if(enabled) onEnable();
        else onDisable();
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Logger getLogger() {
        return Logger.getLogger(name);
    }

    public void saveResource(String resourcePath, boolean replace) {
        File file = new File(dataFolder, resourcePath);
        file.getParentFile().mkdirs();
        try(InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)) {
            if(replace || !file.exists()) Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
