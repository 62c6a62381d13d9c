// Bukkit stand-in: no event is ever fired.
package org.bukkit.plugin;

public class PluginManager {
  public void registerEvents(org.bukkit.event.Listener listener, Object plugin) {}
}
