// Stands in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin{
	
	Server server = new Server();
	
	public Server getServer(){ return server; }
	public File getDataFolder(){ return new File("plugins", getClass().getSimpleName()); }
	/**
	 * Rereads the file on each call; Bukkit caches it.
	 */
	public FileConfiguration getConfig(){ return new FileConfiguration(new File(getDataFolder(), "config.yml")); }
	
	public void saveDefaultConfig(){
		getDataFolder().mkdirs();
		try{
			// Throws when config.yml exists; Bukkit skips saving then.
			Files.copy(getClass().getResourceAsStream("/config.yml"), new File(getDataFolder(), "config.yml").toPath());
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
	
	public abstract void onEnable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args);
}
