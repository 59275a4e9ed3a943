/*
 * Feeds command lines to the stub Server.main as an op player, then checks the printed chat and
 * inventory output.
 */
package plugin;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class FishingLuresTest{
	
	String run(String lines) throws Exception{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(new String[]{"op"});
		return out.toString();
	}
	
	@Test
	public void isLure() throws Exception{
		// Item 296 should pass the lure check and item 1 fail it; a and c follow the stub
		// ChatColor codes.
		assertTrue(run("hold 296 1\n/isLure\nhold 1 1\n/isLure\n").matches("(?s).*aThis is a proper.*cThis is not a proper lure.*"));
	}
	
	@Test
	public void newRule() throws Exception{
		assertTrue(run("/newRule 3\n").contains("3 new rule(s) have been created."));
	}
	
	@Test
	public void fishing() throws Exception{
		// In the last three inventories, one 288 and one loot item (263 to 266 or 388) come first;
		// then slot 0 is empty; then one 288 is back. Through \1 the loot id must be the same each
		// time.
		assertTrue(run("newRule 99\nhold 288 2\nfish FISHING\nfish CAUGHT_FISH\nfish FISHING\nfish FAILED_ATTEMPT\n")
				.matches("(?s).*\\{0=288x1, 1=(26[3-6]|388)x1}\n\\{1=\\1x1}\n\\{0=288x1, 1=\\1x1}\n"));
	}
}
