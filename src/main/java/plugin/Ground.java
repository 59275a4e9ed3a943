/*
 * A 17-by-17 block square centred on x, z (8 each way, inclusive), with a percent of 90.
 */
package plugin;

public class Ground{
	
	int x, z;
	int percent = 90;
	
	public Ground(int x, int z){
		this.x = x;
		this.z = z;
	}
	
	boolean isInside(int x, int z){
		return Math.abs(x-this.x) <= 8 && Math.abs(z-this.z) <= 8;
	}
}
