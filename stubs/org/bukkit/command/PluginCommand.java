// Stand-in of the Bukkit server API.
package org.bukkit.command;

public class PluginCommand extends Command {
  private CommandExecutor executor;

  public void setExecutor(CommandExecutor executor) {
    this.executor = executor;
  }

  // The label as typed, args the words after it.
  public boolean execute(CommandSender sender, String label, String[] args) {
    return executor.onCommand(sender, this, label, args);
  }
}
