/*
 * Handles /delwarp. A player with the delete permission names one warp, and its section is removed
 * from the shared warp configuration. The file is then rewritten so the deletion persists.
 */
package me.Fenlalor.warp;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class DelWarp
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    YamlConfiguration configuration = Main.Warpcfg;
    if (!(sender instanceof Player)) {
      sender.sendMessage("§cOnly players can do this.");
      return true;
    }
    Player p = (Player)sender;
    if (p.hasPermission("kestrel.command.delwarp")) {
      if (args.length == 0) {
        p.sendMessage("§cUsage: /delwarp warpname.");
      } else if (args.length == 1) {
        // Names are stored lowercased by setWarp, so this lookup ignores case: "/delwarp Spawn"
        // matches the "spawn" section.
        if (configuration.contains(args[0].toLowerCase()))
        {
          // Setting the top-level key to null drops the whole section, with all six of its
          // coordinate entries at once.
          Main.Warpcfg.set(args[0].toLowerCase(), null);
          try
          {
            Main.Warpcfg.save(Main.Warp);
            p.sendMessage("§cwarp is deleted.");
          }
          catch (IOException e)
          {
            e.printStackTrace();
          }
          // Also runs when saving failed; the section is then gone from memory but still present
          // in the file.
          Main.ty(p);
        }
        else
        {
          p.sendMessage("§cCouldn't find " + args[0] + ".");
        }
      }
      else {
        p.sendMessage("§cUsage /delwarp warpname.");
      }
    }
    return true;
  }
}
