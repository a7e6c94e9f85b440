package org.bukkit.command;

/**
 * Stand-in for Bukkit's CommandSender, as the console: every permission; prints what it is sent.
 */
public class CommandSender {

    public void sendMessage(String message) {
        System.out.println(message);
    }

    public boolean hasPermission(String permission) {
        return true;
    }
}
