package Menu;

import BeldeNor.Plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Commands implements Listener, CommandExecutor{
	
	public String cmd1 = "de";
	// Get the objects to make the list
	List<String> resourcelore = new ArrayList<>();
	
	
	// Handles the subcommands of the plugin's command
	@Override
        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { 
		// Console and other non-player senders are ignored, but the command still counts as
		// handled.
		if (!(sender instanceof Player)) {
			return true;
		}
		Player player = (Player) sender; 
		if(cmd.getName().equalsIgnoreCase(cmd1) && args.length > 0)
		{
			if (args[0].equalsIgnoreCase("menu")) {
				
				CustomInventory.DePage1(player);
				
				
			}
			if (args[0].equalsIgnoreCase("help")) {
				
				player.sendMessage(ChatColor.BOLD + "Commands:");
                        player.sendMessage(ChatColor.BOLD + "/de menu");
				player.sendMessage("acces the main menu");
				player.sendMessage(ChatColor.BOLD + "/de add <skill>");
                        player.sendMessage("add skills without GUI (only for operators)");
				player.sendMessage(ChatColor.BOLD + "/de add <skill-points> <amount>");
                        player.sendMessage("give skill points (only for operators)");
				

			}	
            if (args[0].equalsIgnoreCase("clearallskills")) {
                // The keys are the skill keys under "skills" (skill1 ...), and each is set to false
                // for this player under the name plus the key.
                for(String s : Plugin.getPlugin().getConfig().getConfigurationSection("skills").getKeys(false)){
                    player.sendMessage("Cleared "+s);
				    EventsClass.PlayerEvolutions.put(player.getName()+s, false);
                }
            }
                // Anyone who is not an operator gets no reply to "add".
                if (args[0].equalsIgnoreCase("add") && player.isOp()) {
                    
                    int amount = 1;
                    if(args.length == 3){
                        // A non-numeric amount gets the usage line; a negative amount lowers the
                        // balance with no floor.
                        try {
                            amount = Integer.parseInt(args[2]);
                        } catch (NumberFormatException e) {
                            player.sendMessage(ChatColor.BOLD + "/de add <skill-points> <amount>");
                            return true;
                        }
                    }
                    // Every player has a balance entry from onEnable or from joining.
                    Integer bal = CustomInventory.playerbalance.get(player.getName()+"balance"); // Is the amount of skill points the players has
		    	bal = bal + amount; // Adds the given amount to the already existing amount of skill points
		    	CustomInventory.playerbalance.put(player.getName()+"balance", bal); // Put this into the database with their playername
                }
                
		}
		return true;
	}
	
}
