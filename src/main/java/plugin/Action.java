/*
 * Holds one player with a lure item id, a loot item id and a percent, and changes that player's
 * inventory by one item at a time.
 */
package plugin;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Action{
	
	int lure, loot, percent;
	Player p;
	
	public Action(int lure, int loot, Player p, int percent){
		this.lure = lure;
		this.loot = loot;
		this.p = p;
		this.percent = percent;
	}
	
	void removeLure(){
		// Slot 0 must hold an item, or getAmount throws a NullPointerException.
		ItemStack item = p.getInventory().getItem(0);
		item.setAmount(item.getAmount()-1);
		if(item.getAmount() == 0) p.getInventory().setItem(0, null);
	}
	
	void addLure(){
		p.getInventory().addItem(new ItemStack(lure, 1));
	}
	
	void addLoot(){
		p.getInventory().addItem(new ItemStack(loot, 1));
	}
}
