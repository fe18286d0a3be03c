/*
 * Handles /warp. It looks up a named warp in the shared warp configuration and rebuilds a Location
 * from the world name, coordinates and facing that setWarp stored under that name. It then
 * teleports the player there.
 */
package me.Fenlalor.warp;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Warp implements CommandExecutor {
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
  {
    if (!(sender instanceof Player)) {
      sender.sendMessage("§cOnly players can do this.");
      return true;
    }
    Player p = (Player)sender;
    // A player without the permission sees nothing. Every path returns true, so Bukkit never
    // echoes the command's usage text.
    if (p.hasPermission("kestrel.command.warp")) {
      if (args.length == 0) {
        p.sendMessage("§cUsage /warp warpname.");
      } else if (args.length == 1) {
        if (Main.Warpcfg.contains(args[0].toLowerCase()))
        {
          // The world is stored by name, so a renamed or unloaded world makes getWorld return null
          // and the warp cannot be used.
          World world = Bukkit.getWorld(Main.Warpcfg.getString(args[0].toLowerCase() + ".World"));
          if (world == null) {
            p.sendMessage("§cCouldn't find the world of " + args[0] + ".");
            return true;
          }
          double x = Main.Warpcfg.getDouble(args[0].toLowerCase() + ".X");
          double y = Main.Warpcfg.getDouble(args[0].toLowerCase() + ".Y");
          double z = Main.Warpcfg.getDouble(args[0].toLowerCase() + ".Z");
          // Yaw and pitch were saved as floats, so reading them as double and casting back loses
          // nothing.
          float yaw = (float)Main.Warpcfg.getDouble(args[0].toLowerCase() + ".Yaw");
          float pitch = (float)Main.Warpcfg.getDouble(args[0].toLowerCase() + ".Pitch");
          p.teleport(new Location(world, x, y, z, yaw, pitch));
        }
        else
        {
          p.sendMessage("§cCouldn't find " + args[0] + ".");
        }
      }
      else {
        p.sendMessage("§cUsage /warp warpname.");
      }
    }
    return true;
  }
}
