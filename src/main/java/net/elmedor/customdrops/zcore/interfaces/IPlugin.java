/*
 * Plugin lifecycle contract covering enable, disable, listener and command loading, and console
 * output.
 */
package net.elmedor.customdrops.zcore.interfaces;

public interface IPlugin {

    void onEnable();

    void onDisable();

    void loadListeners();

    void loadCommands();

    void sendConsoleMessage(String message);

    void log(String message);
}
