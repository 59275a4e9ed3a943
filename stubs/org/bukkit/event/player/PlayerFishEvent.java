// Stands in for Bukkit's PlayerFishEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's event, this stub cannot be cancelled.
 */
public class PlayerFishEvent{
	
	public enum State{ FISHING, CAUGHT_FISH, CAUGHT_ENTITY, IN_GROUND, FAILED_ATTEMPT }
	
	Player player;
	State state;
	
	public PlayerFishEvent(Player player, State state){ this.player = player; this.state = state; }
	
	public Player getPlayer(){ return player; }
	public State getState(){ return state; }
}
