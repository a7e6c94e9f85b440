package org.bukkit;

/**
 * Stand-in for Bukkit's Material: a few item types.
 */
public enum Material {
    AIR, APPLE, BONE, COAL, DIAMOND, EMERALD, GOLD_INGOT, GOLD_NUGGET, IRON_INGOT, STONE
}
