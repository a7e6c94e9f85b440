package net.elmedor.customdrops.utils.command.builder;

import net.elmedor.customdrops.utils.command.builder.attributes.*;

import org.bukkit.command.CommandSender;

/**
 * Base of a command. Its name, aliases, description, permission and messages are read from the
 * annotations in attributes/ on its class.
 */
public abstract class CommandBase<T extends CommandSender> {

    /**
     * Runs the command; false on wrong use, which is answered with the suggestion
     */
    public abstract boolean execute(T sender, String[] args);

    public String getName() {
        return getClass().getAnnotation(Name.class).value();
    }

    public String[] getAliases() {
        return getClass().getAnnotation(Alias.class).value();
    }

    public String getDescription() {
        return getClass().getAnnotation(Description.class).value();
    }

    public String getPermission() {
        return getClass().getAnnotation(Permission.class).value();
    }

    public String getNoPermission() {
        return getClass().getAnnotation(NoPermission.class).value();
    }

    public String getSuggest() {
        return getClass().getAnnotation(Suggest.class).value();
    }
}
