package net.elmedor.customdrops.utils.command.builder.attributes;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * For use in Command {@link net.elmedor.customdrops.utils.command.builder.CommandBase}
 * Sets the actual permission of the command
 */
@Documented
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Permission {
    // Retention is RUNTIME, so the node stays readable by reflection. It applies only to types.
    String value();
}
