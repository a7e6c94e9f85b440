package net.elmedor.customdrops.utils.file.types;

import java.io.File;
import java.io.IOException;

import net.elmedor.customdrops.utils.file.QFile;

import org.bukkit.configuration.file.YamlConfiguration;

public class YmlQFile extends QFile {

    private YamlConfiguration config;

    public YmlQFile(File file) {
        super(file);
    }

    /**
     * Sets whether a missing file is copied from the jar's resource
     */
    public YmlQFile saveResource(boolean saveResource) {
        this.saveResource = saveResource;
        return this;
    }

    /**
     * Creates the file if it is missing and (re)loads it
     */
    public YmlQFile createFile() {
        create();
        config = YamlConfiguration.loadConfiguration(file);
        return this;
    }

    public YamlConfiguration getConfig() {
        return config;
    }

    public void saveFile() {
        try {
            config.save(file);
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}
