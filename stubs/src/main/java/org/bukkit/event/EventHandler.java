// Stand-in for the Bukkit 1.13 annotation org.bukkit.event.EventHandler (see README): marks the
// listener methods that PluginManager.registerEvents keeps.
package org.bukkit.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
}
