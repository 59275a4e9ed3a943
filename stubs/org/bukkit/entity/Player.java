// Stands in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender{
	
	boolean op;
	PlayerInventory inventory = new PlayerInventory();
	
	public Player(boolean op){ this.op = op; }
	
	public void sendMessage(String message){ System.out.println(message); }
	/**
	 * Ignores the permission name and only reports op status, unlike Bukkit.
	 */
	public boolean hasPermission(String permission){ return op; }
	public PlayerInventory getInventory(){ return inventory; }
	public Location getLocation(){ return new Location(); }
}
