/*
 * Contract for building item stacks from configuration sections and resolving a material from a
 * string key.
 */
package net.elmedor.customdrops.zcore.interfaces;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;

public interface IItemStackUtils {

    ItemStack createItemStack(ConfigurationSection section);

    /**
     * Variant that also takes a default amount and placeholder strings.
     */
    ItemStack createItemStack(ConfigurationSection section, int defaultAmount, Map<String, String> defaultPlaceholders);

    Material getType(String key);
}
