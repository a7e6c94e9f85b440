package net.elmedor.customdrops.utils.file;

import java.io.File;
import java.io.IOException;

import org.bukkit.plugin.Plugin;

/**
 * Base of the file types: a file of the plugin, made from the jar's resource of the same name
 * when asked, else empty
 */
public abstract class QFile {

    /**
     * Static fields
     */
    private static Plugin PLUGIN;

    protected final File file;
    protected boolean saveResource;

    public QFile(File file) {
        this.file = file;
    }

    public static void setPlugin(Plugin plugin) {
        PLUGIN = plugin;
    }

    protected void create() {
        if(file.exists()) return;
        if(saveResource) PLUGIN.saveResource(file.getName(), false);
        else try {
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}
