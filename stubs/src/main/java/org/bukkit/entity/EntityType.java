package org.bukkit.entity;

/**
 * Stand-in for Bukkit's EntityType: a few mob types.
 */
public enum EntityType {
    COW, CREEPER, PIG, SKELETON, SPIDER, ZOMBIE
}
