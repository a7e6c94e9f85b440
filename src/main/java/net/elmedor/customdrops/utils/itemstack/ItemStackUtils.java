package net.elmedor.customdrops.utils.itemstack;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;

public class ItemStackUtils {

    /**
     * Creates an item of the section's material; these items have no texts for the placeholders
     */
    public static ItemStack createItemStack(ConfigurationSection section, int amount, Map<String, String> placeholders) {
        return new ItemStack(Material.valueOf(section.getString("material")), amount);
    }
}
