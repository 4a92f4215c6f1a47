/*
 * Suggests arguments for the plugin's command: help and menu first, plus add for operators, then
 * skill-point after add; other subcommands get an empty list.
 */
package BeldeNor;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class TabCompletion implements TabCompleter {
    @Override
        public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {

                List<String> Nothing = new ArrayList<>();
		
                if (args.length == 1) {
		    List<String> Commands = new ArrayList<>();
		    Commands.add("help");
		    Commands.add("menu");
                        // Commands also runs add only for operators.
                        if(sender.isOp()){
                            Commands.add("add");
                        }
		    return Commands;
                } else{
                            if(args[0].equalsIgnoreCase("add")) {
                            
		    List<String> Types = new ArrayList<>();
		    Nothing.add("");
		    Types.add("skill-point");
                        // From the third argument on, Nothing holds the one empty string added
                        // above, so the list returned is not empty.
                        if(args.length >= 3){
                            return Nothing;
                        }
		    return Types;}
	    return Nothing;
                }
                }
}
