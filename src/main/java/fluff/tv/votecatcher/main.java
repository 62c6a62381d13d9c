/*
 * Registers the plugin as an event listener and writes default config values on enable. When
 * someone runs the vote command, it reads the vote message, the inactive message and the active
 * flag from the config. It then sends the player one of the two messages, chosen by the active
 * flag.
 */
package fluff.tv.votecatcher;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
    public void onEnable() {
        
        PluginManager pm = getServer().getPluginManager();
        
        pm.registerEvents(this, this);
        
        this.loadConfiguration();
        
        System.out.println("[Votecatcher] enabled");
    }
    
    public void onDisable() {
        System.out.println("[Votecatcher] disabled");
    }
    
    public void loadConfiguration() {
        getConfig().addDefault("message", "Here is our vote link: http://www.minecraft-server.eu/?go=servervote&id=49512");
        getConfig().addDefault("active", true);
        getConfig().addDefault("inactivemessage", "Sorry, our voteservice is disabled..");
        
        // With copyDefaults on, keys missing from the file take their default values, so
        // saveConfig writes them out while keeping values already set.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
    
    private boolean hasPerms(Player p, String node) {
        // Either the exact node or the votecatcher wildcard grants access.
        if ((p.hasPermission(node)) || (p.hasPermission("votecatcher.*"))) {
            return true;
        }else {
        return false;
        }
      }
       @Override
      public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
       if(cmd.getName().equalsIgnoreCase("vote")){
           String msg = (String) this.getConfig().get("message");
           String offmsg = (String) this.getConfig().get("inactivemessage");
           // The cast expects "active" to hold a boolean; a value of another type throws
           // ClassCastException.
           boolean active = (Boolean) this.getConfig().get("active");
           // Non-player senders such as the console receive no message.
           if (sender instanceof Player){
                if(active){
                    sender.sendMessage(msg);
                }else{
                   sender.sendMessage(offmsg); 
                }
           }
        
       }
       // Returning true for every command stops Bukkit from printing the usage text.
       return true;
      }
}
