/*
 * Gives fishing players random loot tied to the item in their first hotbar slot. Rules map a lure
 * item id to a loot item id, drawn at random from the config's "lures" and "loots" lists, either
 * on command or each time the configured interval passes. Casting with a ruled lure stores a
 * pending Action per player. Its outcome on the catch depends on the Ground records, whose percent
 * falls with each catch inside them and recovers over time.
 */
package plugin;

import java.io.File;
import java.util.HashMap;
import java.util.Random;
import java.util.Vector;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerFishEvent.State;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class FishingLures extends JavaPlugin implements Listener{
	
	/**
	 * Set in onEnable; commands and events need onEnable to have run first.
	 */
	Logger log = null;
	FileConfiguration con = null;
	public long lastUpdate = System.currentTimeMillis();
	
	// _________Temporary Data_________
	HashMap<Integer, Integer> rules = new HashMap<Integer, Integer>();
	/**
	 * Holds at most one pending Action per player, put on cast and removed when the same player's
	 * fishing ends.
	 */
	HashMap<Player, Action> actions = new HashMap<Player, Action>();
	Vector<Ground> grounds = new Vector<Ground>();
	Random r = new Random();
	
	@Override
	public void onEnable(){
		log = this.getServer().getLogger();
		File f = new File(this.getDataFolder(),"config.yml");
		if(!f.exists()) saveDefaultConfig();
		con = getConfig();
		this.getServer().getPluginManager().registerEvents(this,this);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		
		// ____________isLure____________
		if(cmd.getName().equalsIgnoreCase("isLure")){
			if(sender instanceof Player){
				Player p =(Player)sender;
				if(p.getInventory().getItem(0) != null && con.getIntegerList("lures").contains( p.getInventory().getItem(0).getTypeId() )){
					p.sendMessage(ChatColor.GREEN+"This is a proper lure.");
				} else {
					p.sendMessage(ChatColor.RED+"This is not a proper lure.");
				}
			}
			return true;
		}
		
		// _____________New Rule___________
		if(cmd.getName().equalsIgnoreCase("newRule")){
			int amount = 1;
			// A non-numeric argument returns false, so Bukkit shows the command's usage and no
			// rule is made.
			if(args.length==1) try{ amount = new Integer(args[0]); }catch(NumberFormatException e){ return false; }
			for(int n=1;n<=amount;n++) newRule();
			if(sender instanceof Player){
				Player p = (Player)sender;
				p.sendMessage(amount+" new rule(s) have been created.");
			} else {
				log.info(amount+" new rule(s) have been created.");
			}
			return true;
		}
		
		return false;
	}
	
	@EventHandler
	public void onPlayerFish(PlayerFishEvent event){
		// Catch up on every update interval that has passed since the last one
		while( con.getInt("options.sec-until-update")>0 && lastUpdate+con.getInt("options.sec-until-update")*1000L < System.currentTimeMillis() ){
			newRule();
			if(!grounds.isEmpty()){
				for(int i=0; i < grounds.size(); i++ ){
					Ground g = grounds.get(i);
					if(g == null) continue;
					// Recovery grows with the current value: 50 becomes 53, and 95 becomes 100,
					// which drops the ground.
					g.percent += (g.percent/20)+1;
					// Decrementing i keeps the element that shifts into the removed slot from
					// being skipped.
					if(g.percent >= 100) grounds.remove(i--);
				}
			}
			lastUpdate += con.getInt("options.sec-until-update")*1000L;
		}
		if(event.getState()==State.FISHING){
			ItemStack item = event.getPlayer().getInventory().getItem(0);
			if(item != null){
				if(event.getPlayer().hasPermission("fLure.useLure")){
					int id = item.getTypeId();
					if(this.rules.containsKey(id)){
						int per = 100;
						if(!grounds.isEmpty()){
							for(int i=0; i < grounds.size(); i++ ){
								Ground g = grounds.get(i);
								if(g == null) continue;
								// If grounds overlap, the last matching one in the vector sets the
								// percent.
								if(g.isInside((int)event.getPlayer().getLocation().getX(),(int)event.getPlayer().getLocation().getZ())){
									per = g.percent;
								}
							}
						}
						actions.put(event.getPlayer(), new Action(id, rules.get(id),event.getPlayer(),per));
						actions.get(event.getPlayer()).removeLure();
					}
				}
			}
		}
		
		if(event.getState()==State.CAUGHT_FISH){
			if(!actions.containsKey(event.getPlayer())) return;
			// A lower ground percentage lowers the chance of a successful catch
			int perCalc = 100*100/actions.get(event.getPlayer()).percent;
			if(r.nextInt(perCalc)>=100){ actions.remove(event.getPlayer()); return; }
			if(actions.containsKey(event.getPlayer())){
				if(actions.get(event.getPlayer()).percent != 100){ 
					for(int i=0; i < grounds.size(); i++ ){
						Ground g = grounds.get(i);
						if(g == null) continue;
						if(g.isInside((int)event.getPlayer().getLocation().getX(),(int)event.getPlayer().getLocation().getZ())){
							g.percent -= g.percent/10;
						}
					}
				} else {
					// A catch outside every ground starts a new ground at the player's block
					// position.
					grounds.add(new Ground((int)event.getPlayer().getLocation().getX(),(int)event.getPlayer().getLocation().getZ()));
				}
				actions.get(event.getPlayer()).addLoot();
				actions.remove(event.getPlayer());
			}
		}
		
		// Any other end of the cast calls addLure on the pending action and drops it.
		if(event.getState()==State.CAUGHT_ENTITY || event.getState() == State.FAILED_ATTEMPT || event.getState() == State.IN_GROUND){
			Action action = actions.get(event.getPlayer());
			if(action != null){
				action.addLure();
				actions.remove(event.getPlayer());
			}
		}
	}

	void newRule(){
		// An empty "lures" or "loots" list makes nextInt throw. A lure drawn again replaces its
		// earlier loot.
		int newLure = con.getIntegerList("lures").get(r.nextInt(con.getIntegerList("lures").size()));
		int newLoot = con.getIntegerList("loots").get(r.nextInt(con.getIntegerList("loots").size()));
		rules.put(newLure,newLoot);
	}
}
