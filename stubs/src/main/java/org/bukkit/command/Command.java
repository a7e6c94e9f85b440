package org.bukkit.command;

import java.util.List;

/**
 * Stand-in for Bukkit's Command.
 */
public abstract class Command {

    private final String name;
    private final List<String> aliases;
    private String permission;

    /**
     * Ignores description and usage, which Bukkit's Command stores and returns.
     */
    protected Command(String name, String description, String usageMessage, List<String> aliases) {
        this.name = name;
        this.aliases = aliases;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    public String getName() {
        return name;
    }

    public List<String> getAliases() {
        return aliases;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }
}
