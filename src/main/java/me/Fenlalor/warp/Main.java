/*
 * Plugin entry point. When the class loads, it reads Warps.yml into one static YAML configuration
 * that every command executor reads and writes directly. On enable, it binds the setwarp, warp and
 * delwarp commands to their executors.
 */
package me.Fenlalor.warp;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	public static Main instance;
	public static String prefix = "§8[§eKestrel§8] ";
	/**
	 * A relative path, so it is resolved against the server's working directory rather than the
	 * plugin's data folder.
	 */
	public static File Warp = new File("plugins/Warp", "Warps.yml");
	public static YamlConfiguration Warpcfg = YamlConfiguration.loadConfiguration(Warp);
	
	 public void onEnable(){
		   instance = this;
		    // Writes the plugin's own config.yml, which is separate from the warp file.
		    saveConfig();
		    Bukkit.getConsoleSender().sendMessage("Plugin Made by Kestrel < Spigot = Qwv.");
		    
		    getCommand("setwarp").setExecutor(new setWarp());
		    getCommand("warp").setExecutor(new Warp());
		    getCommand("delwarp").setExecutor(new DelWarp());
		 }

		 public void onDisable()
		 {
			 instance = null;
		 }

		 // Sends the plugin's promotional message to the player.
		 public static void ty(Player P)
		 {
		   P.sendMessage(String.valueOf(prefix) + "§eif you want a more plugin visit our page");
		   P.sendMessage(String.valueOf(prefix) + "§ehttps://plugins.example/authors/kestrel/");
		 }
		

	
  
	public static Main getInstance(){
		return instance;
	}
}
