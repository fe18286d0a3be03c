// Stand-in of the Bukkit server API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
  private final Map<String, PluginCommand> commands = new HashMap<>();

  // The server hands over the commands that plugin.yml declares before onEnable.
  public final void init(Iterable<String> commandNames) {
    for (String command : commandNames) {
      commands.put(command, new PluginCommand());
    }
  }

  public void onEnable() {
  }

  public void onDisable() {
  }

  public PluginCommand getCommand(String name) {
    return commands.get(name.toLowerCase());
  }

  // The plug-in keeps nothing in config.yml.
  public void saveConfig() {
  }
}
