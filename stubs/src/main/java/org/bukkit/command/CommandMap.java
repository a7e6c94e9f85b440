package org.bukkit.command;

import java.util.*;

/**
 * Stand-in for Bukkit's command map: commands by name and alias, and dispatch of a typed line.
 */
public class CommandMap {

    private final Map<String, Command> commands = new HashMap<>();

    public void register(String fallbackPrefix, Command command) {
        commands.put(command.getName(), command);
        for(String alias : command.getAliases()) commands.put(alias, command);
    }

    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" +");
        Command command = commands.get(words[0].toLowerCase());
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
