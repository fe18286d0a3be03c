// Stand-in of the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
  private final String name;
  private final boolean op;
  private Location location;

  public Player(String name, boolean op, Location location) {
    this.name = name;
    this.op = op;
    this.location = location;
  }

  // A permission that plugin.yml does not declare is given to ops only.
  public boolean hasPermission(String permission) {
    return op;
  }

  public void sendMessage(String message) {
    System.out.println("[" + name + "] " + message);
  }

  public World getWorld() {
    return location.getWorld();
  }

  public Location getLocation() {
    return location;
  }

  public boolean teleport(Location to) {
    location = to;
    System.out.println(name + " is now at " + to);
    return true;
  }
}
