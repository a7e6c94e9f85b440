/*
 * Fills in the plug-in base class's steps: config.yml is loaded, and copied from the jar's
 * resource when it is missing; the reload message is cached from the language file; the reload
 * command and the death listener are registered. A static instance lets those classes reach the
 * config and the message.
 */
package net.elmedor.customdrops;

import java.io.File;

import net.elmedor.customdrops.commands.CustomDropsCommand;
import net.elmedor.customdrops.listeners.EntityDeathListener;
import net.elmedor.customdrops.utils.command.builder.CommandService;
import net.elmedor.customdrops.utils.file.types.YmlQFile;
import net.elmedor.customdrops.utils.qplugin.SimpleQPlugin;

public class CustomDrops extends SimpleQPlugin {

    /**
     * Static fields
     */
    private static CustomDrops instance;

    private String reloadMessage;

    public static CustomDrops getInstance() {
        return instance;
    }

    @Override
    protected void advancedEnable() {
        // getInstance returns null until this has run.
        instance = this;
    }

    @Override
    protected void advancedDisable() {
    }

    @Override
    public void loadMessages() {
        reloadMessage = getLang().getString("reload");
    }

    @Override
    public void loadFiles() {
        config = new YmlQFile(new File(getDataFolder(), "config.yml")).saveResource(true).createFile();
    }

    @Override
    public void loadCommands() {
        addCommand(new CommandService<>(new CustomDropsCommand()));
    }

    @Override
    public void loadListeners() {
        addListener(new EntityDeathListener());
    }

    @Override
    public void saveFiles() {
        config.saveFile();
    }

    @Override
    public void reloadFiles() {
        // Both files are re-read before loadMessages, so the cached message reflects an edited
        // lang.yml.
        config.createFile();
        lang.createFile();
        loadMessages();
    }

    public String getReloadMessage() {
        return reloadMessage;
    }
}
