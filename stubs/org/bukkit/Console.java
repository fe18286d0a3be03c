// Stands in for the server: loads the plug-in that plugin.yml names and hands it what players type.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Console {
  @SuppressWarnings("unchecked")
  public static JavaPlugin load() throws ReflectiveOperationException {
    Map<String, Object> yml = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
    plugin.init(((Map<String, Object>) yml.get("commands")).keySet());
    plugin.onEnable();
    return plugin;
  }

  // "/command args..." goes to the executor that the plug-in registered for the command.
  public static void dispatch(JavaPlugin plugin, CommandSender sender, String typed) {
    String[] words = typed.trim().substring(1).split(" +");
    PluginCommand command = plugin.getCommand(words[0]);
    if (command == null) {
      sender.sendMessage("Unknown command.");
    } else {
      command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
  }

  // Each line, "<player> <world> <x> <y> <z> <yaw> <pitch> /<command> [args...]", is typed by an op.
  public static void main(String[] args) throws ReflectiveOperationException {
    JavaPlugin plugin = load();
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) {
      String[] w = in.nextLine().trim().split(" +", 8);
      if (w.length == 8) {
        dispatch(plugin, new Player(w[0], true, new Location(Bukkit.getWorld(w[1]), Double.parseDouble(w[2]),
            Double.parseDouble(w[3]), Double.parseDouble(w[4]), Float.parseFloat(w[5]), Float.parseFloat(w[6]))), w[7]);
      }
    }
    plugin.onDisable();
  }
}
