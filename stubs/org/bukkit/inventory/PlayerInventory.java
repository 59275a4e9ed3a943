// Stands in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.TreeMap;

public class PlayerInventory extends TreeMap<Integer, ItemStack>{
	
	public ItemStack getItem(int slot){ return get(slot); }
	
	public void setItem(int slot, ItemStack item){
		if(item == null) remove(slot); else put(slot, item);
	}
	
	/**
	 * Uses first free slot, unbounded; Bukkit merges stacks.
	 */
	public void addItem(ItemStack item){
		int slot = 0;
		while(containsKey(slot)) slot++;
		put(slot, item);
	}
}
