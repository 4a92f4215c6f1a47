/*
 * Multiplies the damage dealt by a player who owns skill12 by 1.4 when the player is in a Nether
 * world. For example, 5 damage becomes 7.
 */
package Skills;

import Menu.EventsClass;

import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Skill12 implements Listener
{

    @EventHandler
    public void onInteract(EntityDamageByEntityEvent event){
        Entity damager = event.getDamager();
        // Only direct hits count. Arrows and other projectiles are the damager instead of the
        // player, so they get no bonus.
        if(damager instanceof Player){
            if(EventsClass.PlayerEvolutions.get(damager.getName() + "skill12") == null){return;} //otherwise, won't work
            else if (EventsClass.PlayerEvolutions.get(damager.getName() + "skill12")){
                if(damager.getWorld().getEnvironment() == World.Environment.NETHER){
                    Double damage = event.getDamage();
                    damage = damage * 1.4;
                    event.setDamage(damage);
                }
            }
        }
    }
}
