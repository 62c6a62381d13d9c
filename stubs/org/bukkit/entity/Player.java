// Bukkit stand-in: players hold no permission.
package org.bukkit.entity;

public interface Player extends org.bukkit.command.CommandSender {
  default boolean hasPermission(String node) { return false; }
}
