// Stand-in for Bukkit's JavaPlugin; main is the server's part that starts it.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
  private final Config config = new Config();
  private File file;

  public interface Server {
    PluginManager getPluginManager();
  }

  public static class Config extends LinkedHashMap<String, Object> {
    private final Map<String, Object> defaults = new LinkedHashMap<>();

    /**
     * Paths are kept as flat keys, unlike Bukkit, where a dotted path such as a.b names a nested
     * section.
     */
    public void addDefault(String path, Object value) { defaults.put(path, value); }

    public Config options() { return this; }

    public void copyDefaults(boolean copy) {
      if (copy) {
        defaults.forEach(this::putIfAbsent);
      }
    }
  }

  /**
   * Each call gives a new PluginManager, unlike Bukkit, whose server keeps a single one.
   */
  public Server getServer() { return PluginManager::new; }

  public Config getConfig() { return config; }

  public void saveConfig() {
    file.getParentFile().mkdirs();
    try (Writer out = new FileWriter(file)) {
      out.write(new Yaml().dumpAsMap(config));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public abstract void onEnable();

  public abstract void onDisable();

  public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

  public static void main(String[] args) throws Exception {
    Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
    plugin.file = new File("plugins/" + description.get("name") + "/config.yml");
    if (plugin.file.exists()) {
      plugin.config.putAll(new Yaml().load(new FileReader(plugin.file)));
    }
    plugin.onEnable();
    for (Scanner in = new Scanner(System.in); in.hasNext();) {
      String name = in.next(), label = in.next();
      CommandSender sender = name.equals("console") ? System.out::println
          : (Player) message -> System.out.println(name + ": " + message);
      plugin.onCommand(sender, () -> label, label, new String[0]);
    }
    plugin.onDisable();
  }
}
