// Stands in for Bukkit's Location.
package org.bukkit;

public class Location{
	
	double x, z;
	
	public double getX(){ return x; }
	public double getZ(){ return z; }
}
