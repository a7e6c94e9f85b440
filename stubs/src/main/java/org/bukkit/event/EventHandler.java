package org.bukkit.event;

import java.lang.annotation.*;

/**
 * Stand-in for Bukkit's EventHandler.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
