/*
 * On a death whose type has custom drops, applies that type's section of config.yml. NaturalDrops
 * false clears the event's drops, and EXP replaces the dropped experience. Then the custom items
 * are appended. A zombie set to NaturalDrops false and EXP 12 turns a bone and 5 exp into only its
 * custom items and 12 exp.
 */
package net.elmedor.customdrops.listeners;

import java.util.List;

import net.elmedor.customdrops.CustomDrops;
import net.elmedor.customdrops.utils.CustomDropsInternals;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class EntityDeathListener implements Listener {

    @EventHandler
    public void onEntityDeath(EntityDeathEvent event) {
        List<ItemStack> customDrops = CustomDropsInternals.getListOfCustomDrops(event.getEntityType());
        // An empty list means the type is not configured.
        if(customDrops.isEmpty()) return;

        ConfigurationSection section = CustomDrops.getInstance().getConfig().getConfigurationSection("CustomDrops." + event.getEntityType().name());
        if(!(section.getBoolean("NaturalDrops", true))) event.getDrops().clear();
        if(section.contains("EXP")) event.setDroppedExp(section.getInt("EXP"));

        event.getDrops().addAll(customDrops);
    }
}
