package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Stand-in for Bukkit's ItemStack: a material and an amount.
 */
public class ItemStack {

    private final Material type;
    private final int amount;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    /**
     * Prints "amount TYPE", unlike Bukkit's ItemStack{TYPE x amount} text.
     */
    @Override
    public String toString() {
        return amount + " " + type;
    }
}
