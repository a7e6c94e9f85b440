/*
 * Contract for producing custom drop item stacks per entity type and reading an item amount from
 * configuration.
 */
package net.elmedor.customdrops.utils;

import java.util.List;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public interface ICustomDropsU {

    List<ItemStack> getListOfCustomDrops(EntityType entityType);

    int getAmountOfItemStack(ConfigurationSection section);
}
