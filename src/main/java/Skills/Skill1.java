/*
 * Sets the walk speed of a player who owns skill1 each time they move: 0.23 while the world time
 * is strictly between 12300 and 23850, and 0.2 otherwise.
 */
package Skills;

import Menu.EventsClass;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Skill1 implements Listener
{

    @EventHandler
    public void onInteract(PlayerMoveEvent event){
        Player player = event.getPlayer();
        if(EventsClass.PlayerEvolutions.get(player.getName()+ "skill1") == null){return;} //otherwise, won't work
        else if (EventsClass.PlayerEvolutions.get(player.getName() + "skill1")){
            // A walk speed of 0 is left alone, so this handler never overrides a frozen player.
            if(player.getWalkSpeed() != 0){
                Long time = player.getWorld().getTime();
                if(time > 12300 && time < 23850) {
                    player.setWalkSpeed((float) 0.23);
                }
                else if (time < 12300 || time >23850){
                    player.setWalkSpeed((float) 0.2);
                }
            }
        }
    }
}
