package net.elmedor.customdrops.utils.command.builder;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;

/**
 * A Bukkit command made from one CommandBase; it registers itself in the server's command map.
 */
public class CommandService<T extends CommandSender> extends Command {

    private final CommandBase<T> commandBase;

    public CommandService(CommandBase<T> commandBase) {
        super(commandBase.getName(), commandBase.getDescription(), commandBase.getSuggest(), Arrays.asList(commandBase.getAliases()));
        this.commandBase = commandBase;
        setPermission(commandBase.getPermission());

        // The command map is not in the API: it is reached through the server class.
        try {
            Object server = Bukkit.getServer();
            CommandMap commandMap = (CommandMap) server.getClass().getMethod("getCommandMap").invoke(server);
            commandMap.register(getName(), this);
        } catch(ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        if(!sender.hasPermission(getPermission())) sender.sendMessage(commandBase.getNoPermission());
        else if(!commandBase.execute((T) sender, args)) sender.sendMessage(commandBase.getSuggest());
        return true;
    }
}
