package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in for Bukkit's EntityDeathEvent.
 */
public class EntityDeathEvent {

    private final EntityType entityType;
    private final List<ItemStack> drops;
    private int droppedExp;

    /**
     * Takes only a type, where Bukkit's constructor takes the dying LivingEntity.
     */
    public EntityDeathEvent(EntityType entityType, List<ItemStack> drops, int droppedExp) {
        this.entityType = entityType;
        this.drops = drops;
        this.droppedExp = droppedExp;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public List<ItemStack> getDrops() {
        return drops;
    }

    public int getDroppedExp() {
        return droppedExp;
    }

    public void setDroppedExp(int droppedExp) {
        this.droppedExp = droppedExp;
    }
}
