// Stand-in of the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
  private String name;
  private final Map<String, PluginCommand> commands = new HashMap<>();

  // The server hands over what plugin.yml declares before onEnable.
  public final void init(String name, Iterable<String> commandNames) {
    this.name = name;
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

  public void saveConfig() {
    try {
      new YamlConfiguration().save(new File("plugins/" + name, "config.yml"));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
