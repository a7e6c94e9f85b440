/*
 * Builds a randomized drop list for an entity type from the plugin config under
 * "CustomDrops.<ENTITY_NAME>". Each child section except EXP and NaturalDrops is one candidate
 * item. getAmountOfItemStack resolves a fixed or random amount for it. An optional percentage
 * "chance" roll then decides whether it drops, and survivors are turned into stacks by
 * ItemStackUtils.
 */
package net.elmedor.customdrops.utils;

import java.util.ArrayList;
import java.util.List;

import net.elmedor.customdrops.CustomDrops;
import net.elmedor.customdrops.utils.itemstack.ItemStackUtils;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public class CustomDropsInternals {

    /**
     * Static fields
     */
    private static CustomDrops PLUGIN = CustomDrops.getInstance();

    /**
     * Returns an empty list for a null type or a missing section.
     */
    public static List<ItemStack> getListOfCustomDrops(EntityType entityType) {
        List<ItemStack> customDropsList = new ArrayList<>();
        if(entityType == null) return customDropsList;
        if(!(PLUGIN.getConfig().contains("CustomDrops." + entityType.name()))) return customDropsList;
        ConfigurationSection configurationSection = PLUGIN.getConfig().getConfigurationSection("CustomDrops." + entityType.name());

        // Whenever the section exists, the list starts with this AIR stack, so it is never empty
        // in that case.
        customDropsList.add(new ItemStack(Material.AIR));

        for(String s : configurationSection.getKeys(false)) {
            if(s.equalsIgnoreCase("EXP")) continue;
            if(s.equalsIgnoreCase("NaturalDrops")) continue;
            ConfigurationSection innerConfigSection = configurationSection.getConfigurationSection(s);
            int amount = getAmountOfItemStack(innerConfigSection);

            // Zero covers unparsable or missing amounts and a random roll of 0 allowed by
            // chanceofnone.
            if(amount == 0) continue;

            if(innerConfigSection.contains("chance")) {
                double chance = innerConfigSection.getDouble("chance");
                // The roll is an integer from RandomUtils plus a fractional part. The item is kept
                // only if roll <= chance, so a chance of 25 keeps rolls up to 25.0.
                double randomNumber = RandomUtils.getRandomInt(100);

                randomNumber += RandomUtils.getRandom().nextDouble();

                if(randomNumber > chance) continue;
            }

            customDropsList.add(ItemStackUtils.createItemStack(innerConfigSection, amount, null));

        }

        return customDropsList;
    }

    /**
     * A plain integer is returned as-is. "Nr" draws RandomUtils.getRandomInt(N+1), and a 0 result
     * becomes 1 unless chanceofnone is true.
     */
    private static int getAmountOfItemStack(ConfigurationSection configurationSection) {
        String s = configurationSection.getString("amount");
        // MIN_VALUE marks "not a plain integer", so a literal amount equal to Integer.MIN_VALUE is
        // treated as unparsed.
        int amount = Integer.MIN_VALUE;

        try {
            amount = Integer.valueOf(s);
        } catch(Exception ignored) {}

        if(amount != Integer.MIN_VALUE) return amount;

        if(s == null || !(s.endsWith("r"))) return 0;

        int maxAmount;
        try {
            // Every "r" is stripped, so "5r" becomes 5.
            maxAmount = Integer.valueOf(s.replace("r", ""));
        } catch(Exception ignored) { return 0; }
        int randomNumber = RandomUtils.getRandomInt(maxAmount + 1);
        boolean canNumberBeZero = configurationSection.getBoolean("chanceofnone", false);

        if(!canNumberBeZero && randomNumber == 0) {
            return 1;
        }

        return randomNumber;
    }

}
