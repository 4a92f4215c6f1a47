package BeldeNor;

import Menu.Commands;
import Menu.CustomInventory;
import Menu.EventsClass;

import Skills.Skill1;
import Skills.Skill10;
import Skills.Skill11;
import Skills.Skill12;
import Skills.Skill16;
import Skills.Skill2;
import Skills.Skill3;
import Skills.Skill4;
import Skills.Skill5;
import Skills.Skill6;
import Skills.Skill7;
import Skills.Skill8;
import Skills.Skill9;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin implements Listener {
	
	// The running plugin instance
	private static Plugin plugin;
	// Executor for the plugin's command
	private Commands commands = new Commands();
	// What will the command be.
	public static String cmd1 = "de";
	
	// Get the file
	private File customConfigFile;
	
	// Get the configuration file and the custom saving file
	private FileConfiguration customConfig;
	private File balanceConfigFile;
	private FileConfiguration balanceConfig;
	public static HashMap<String,Integer> costs = new HashMap<>();
	public static HashMap<String,String> names = new HashMap<>();
	public static HashMap<String,String> descriptions = new HashMap<>();
	public FileConfiguration  config = this.getConfig();
	@Override
	public void onEnable() {
		
		// Bindings to this file or class
		plugin = this;
		
		// Getting the config to add the skill's 
		saveDefaultConfig();
		createCustomConfig();
		
		// Commands and this class both name the command "de", so the executor and the tab
		// completer attach to the same command.
		getCommand(commands.cmd1).setExecutor(commands);

		getCommand(cmd1).setTabCompleter(new TabCompletion());
		// This registers the listeners or events to the server. this is crucial for the plugin to run properly
		getServer().getPluginManager().registerEvents(new EventsClass(), this);
		getServer().getPluginManager().registerEvents(new Skill1(), this);
		getServer().getPluginManager().registerEvents(new Skill2(), this);
		getServer().getPluginManager().registerEvents(new Skill3(), this);
		getServer().getPluginManager().registerEvents(new Skill4(), this);
		getServer().getPluginManager().registerEvents(new Skill5(), this);
		getServer().getPluginManager().registerEvents(new Skill6(), this);
		getServer().getPluginManager().registerEvents(new Skill7(), this);
		getServer().getPluginManager().registerEvents(new Skill8(), this);
		getServer().getPluginManager().registerEvents(new Skill9(), this);
		getServer().getPluginManager().registerEvents(new Skill10(), this);
		getServer().getPluginManager().registerEvents(new Skill11(), this);
		getServer().getPluginManager().registerEvents(new Skill12(), this);
		getServer().getPluginManager().registerEvents(new Skill16(), this);
		getServer().getPluginManager().registerEvents(new PointAcquisition(), this);
		getServer().getPluginManager().registerEvents(this, this);
		// Load each skill's cost, description and name from the config into the maps
		
		for (Integer x = 1; x <= 12; x++) {
			String s = "skills.skill" + x;
			String skill = "skill" + x;
			// Every online player gets the config path of each skill as a chat message while it
			// loads.
			for(Player player : Bukkit.getOnlinePlayers()) {
				player.sendMessage(s);
			}
			// The cost is read as a string and parsed, so a missing or non-numeric
			// skills.skillN.cost stops onEnable with an exception; only skill1 to skill12 are
			// loaded here.
			int cost = Integer.valueOf(getConfig().getString(s + ".cost"));
			costs.put(skill, cost);
			
			String description = getConfig().getString(s + ".description");
			descriptions.put(skill, description);
			
			String name = getConfig().getString(s + ".name");
			names.put(skill, name);
			
		}
		
		List<String> stringList = customConfig.getStringList("values");  
        for ( String item : stringList ) { 
        	// Each entry is "key:value"; an entry with no colon throws on words[1], and any extra
        	// colon drops the text after the second part.
        	String[] words = item.split(":");
        	// Any text other than "true", in any case, loads as false.
        	Boolean word = Boolean.parseBoolean(words[1]);
        	EventsClass.PlayerEvolutions.put(words[0], word); 
        }
        List<String> stringListObj = balanceConfig.getStringList("values");  // get the saved "key:value" entries under "values"
        for ( String item : stringListObj ) { // for each value in the list named values
        	String[] words = item.split(":");
        	// A non-integer value throws and stops loading the remaining balances.
        	Integer word = Integer.parseInt(words[1]);
        	CustomInventory.playerbalance.put(words[0], word); // put "key" in this case that would be the name of playerbalance, and the value, in this case the amount 
        }
        // Players already online when the plugin enables start with a balance of 0, so later code
        // can add to the stored value without it being null.
        for(Player player : Bukkit.getOnlinePlayers()) {
        	if(CustomInventory.playerbalance.get(player.getName() + "balance") == null) {
        		
        		CustomInventory.playerbalance.put(player.getName() + "balance", 0);
        		
        	}
        }
        
	}
	  public FileConfiguration getCustomConfig() {
	        return customConfig;
	    }
	  public FileConfiguration getCustomConfig1() {
	        return balanceConfig;
	    }
	    /**
	     * Copies the bundled default file into the data folder only when it does not exist yet, so
	     * saved player data is never overwritten on start.
	     */
	    private void createCustomConfig() {
	        customConfigFile = new File(getDataFolder(), "PlayerSkillData.yml");
	        if (!customConfigFile.exists()) {            
	            customConfigFile.getParentFile().mkdirs();
	            saveResource("PlayerSkillData.yml", false);
	         }

	        customConfig = new YamlConfiguration();
	        try {
	            customConfig.load(customConfigFile);
	        } catch (Exception e) {

	        }
	        // The result of the load above is replaced here, so its caught exceptions have no
	        // effect on which data is kept.
	        customConfig = YamlConfiguration.loadConfiguration(customConfigFile);
	        
	        balanceConfigFile = new File(getDataFolder(), "PlayerBalanceData.yml");
	        if (!balanceConfigFile.exists()) {            
	            balanceConfigFile.getParentFile().mkdirs();
	            saveResource("PlayerBalanceData.yml", false);
	         }

	        balanceConfig = new YamlConfiguration();
	        try {
	        	balanceConfig.load(balanceConfigFile);
	        } catch (Exception e) {

	        }
	        balanceConfig = YamlConfiguration.loadConfiguration(balanceConfigFile);
	    }
	// A player who joins later starts with a balance of 0 too; an existing balance stays.
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		CustomInventory.playerbalance.putIfAbsent(event.getPlayer().getName() + "balance", 0);
	}
	 public static Plugin getPlugin() {
			return plugin;
		}
	@Override
	public void onDisable() {
		
		List<String> dataList = new ArrayList<String>();  // create a new list 
        customConfig.set("values", dataList); // set the values to blank 
        // The list starts from the main config's "values", so any entries there are saved along
        // with the skill data.
        List<String> dataListObj = this.getConfig().getStringList("values");  // get the list of "values" from the config
        // Keys are stored as given, so a key holding a colon would split wrongly on the next load.
        for ( String key : EventsClass.PlayerEvolutions.keySet() ) {  // add every stored entry, looked up by its key
            dataListObj.add(key+":"+ EventsClass.PlayerEvolutions.get(key).toString());  // store each entry as "key:value"
        }
        customConfig.set("values", dataListObj); // set the data as "values"
        // customConfig is the same object getCustomConfig returns, so this sets the same value a
        // second time.
        plugin.getCustomConfig().set("values", dataListObj); // set the data as "values"
        try {
            // A failed save is silently ignored and the changes made this session are lost.
            customConfig.save(customConfigFile);
        } catch (Exception e) {

        }
        
        
        List<String> dataListBal = new ArrayList<String>();  // create a new list 
        balanceConfig.set("values", dataListBal); // set the values to blank 
        // As with skill data, the balance list is built on top of the main config's "values".
        List<String> dataListObjBal = this.getConfig().getStringList("values");  // get the list of "values" from the config
        // Balance keys are player name plus "balance", matching the lookup in onEnable and
        // PointAcquisition.
        for ( String key : CustomInventory.playerbalance.keySet() ) {  // add every stored entry, looked up by its key
        	dataListObjBal.add(key+":"+ CustomInventory.playerbalance.get(key).toString());  // store each entry as "key:value"
        }
        balanceConfig.set("values", dataListObjBal); // set the data as "values"
        plugin.getCustomConfig1().set("values", dataListObjBal); // set the data as "values"
        try {
            balanceConfig.save(balanceConfigFile);
        } catch (Exception e) {

        }
	}

}
