/*
 * Reload command whose name, alias, permission and texts come from the annotations through
 * CommandService. Only a single argument equal to reload, in any case, reloads the files and then
 * sends the newly loaded reload message. Anything else returns false, so the sender gets the
 * suggestion.
 */
package net.elmedor.customdrops.commands;

import net.elmedor.customdrops.CustomDrops;
import net.elmedor.customdrops.utils.command.builder.CommandBase;
import net.elmedor.customdrops.utils.command.builder.attributes.*;

import org.bukkit.command.CommandSender;

@Name("customdrops")
@Alias("cdrops")
@Description("Reloads config.yml and lang.yml")
@Permission("customdrops.reload")
@NoPermission("You do not have permission to use this command.")
@Suggest("/customdrops reload")
public class CustomDropsCommand extends CommandBase<CommandSender> {

    @Override
    public boolean execute(CommandSender sender, String[] args) {
        if(args.length != 1 || !(args[0].equalsIgnoreCase("reload"))) return false;

        CustomDrops.getInstance().reloadFiles();
        sender.sendMessage(CustomDrops.getInstance().getReloadMessage());
        return true;
    }
}
