// Stands in for a Minecraft server with this plug-in and its plugin manager; main is the start in README.md.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{
	
	Listener listener;
	
	public Logger getLogger(){ return Logger.getLogger("Minecraft"); }
	/**
	 * Returns this server, unlike Bukkit, where getPluginManager gives a separate PluginManager.
	 */
	public Server getPluginManager(){ return this; }
	/**
	 * Keeps only the last listener, unlike Bukkit, which registers every listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){ this.listener = listener; }
	
	public static void main(String[] args) throws Exception{
		JavaPlugin plugin = new plugin.FishingLures();
		plugin.onEnable();
		Player player = new Player(args.length > 0 && args[0].equals("op"));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] w = in.nextLine().split(" ");
			if(w[0].equals("hold")){
				player.getInventory().setItem(0, new ItemStack(Integer.parseInt(w[1]), Integer.parseInt(w[2])));
			}else if(w[0].equals("fish")){
				Listener l = plugin.getServer().listener;
				for(Method m : l.getClass().getMethods())
					if(m.isAnnotationPresent(EventHandler.class)) m.invoke(l, new PlayerFishEvent(player, PlayerFishEvent.State.valueOf(w[1])));
			}else{
				String label = w[0].replace("/", "");
				plugin.onCommand(w[0].startsWith("/") ? player : (CommandSender)plugin.getServer().getLogger()::info, () -> label, label, Arrays.copyOfRange(w, 1, w.length));
			}
			System.out.println(player.getInventory());
		}
	}
}
