/*
 * Handles /setwarp. It records the player's current world name, position and facing under a
 * lowercased warp name in the shared warp configuration. It then saves the file so Warp can read
 * the point back.
 */
package me.Fenlalor.warp;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setWarp implements CommandExecutor {

  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
      if (!(sender instanceof Player)) {
        sender.sendMessage("§cOnly players can do this.");
        return true;
      }
      Player p = (Player)sender;
      if (p.hasPermission("kestrel.command.setwarp")) {
          if (args.length == 0) {
          p.sendMessage("§cUsage: /setwarp warpname.");
        } else if (args.length == 1) {
        	// Each field is a child key of the warp name: "/setwarp Spawn" writes spawn.World,
        	// spawn.X and so on. An existing warp with that name is overwritten.
        	Main.Warpcfg.set(args[0].toLowerCase() + ".World", p.getWorld().getName());
        	Main.Warpcfg.set(args[0].toLowerCase() + ".X", p.getLocation().getX());
        	Main.Warpcfg.set(args[0].toLowerCase() + ".Y", p.getLocation().getY());
        	Main.Warpcfg.set(args[0].toLowerCase() + ".Z", p.getLocation().getZ());
        	Main.Warpcfg.set(args[0].toLowerCase() + ".Yaw", p.getLocation().getYaw());
        	Main.Warpcfg.set(args[0].toLowerCase() + ".Pitch", p.getLocation().getPitch());
          // If saving fails, only a stack trace is printed and no confirmation is sent. The values
          // stay in memory, so /warp still finds the point until the server restarts.
          try {
        	  Main.Warpcfg.save(Main.Warp);
        	  p.sendMessage("§aWarp point has been set.");
          } catch (IOException e) {
            e.printStackTrace();
          }
          Main.ty(p);
        } else {
          p.sendMessage("§cUsage: /setwarp warpname.");
        }
      }
      return true;
    }

}
