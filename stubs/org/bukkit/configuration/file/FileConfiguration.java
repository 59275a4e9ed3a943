// Stands in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration{
	
	Object root;
	
	public FileConfiguration(File file){
		try(FileReader in = new FileReader(file)){
			root = new Yaml().load(in);
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
	
	@SuppressWarnings("unchecked")
	<T> T get(String path){
		Object o = root;
		for(String key : path.split("\\.")) o = ((Map<?, ?>)o).get(key);
		return (T)o;
	}
	
	/**
	 * A missing path makes getInt throw here; Bukkit's getInt returns a default.
	 */
	public int getInt(String path){ return get(path); }
	public List<Integer> getIntegerList(String path){ return get(path); }
}
