// Stand-in of the Bukkit server API.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
  public static World getWorld(String name) {
    return new World(name);
  }

  public static CommandSender getConsoleSender() {
    return System.out::println;
  }
}
