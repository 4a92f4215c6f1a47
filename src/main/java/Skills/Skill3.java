/*
 * Makes hits from a player who owns skill3 deal 1.2 times damage to cows, pigs, sheep, horses,
 * llamas and chickens. For example, 10 damage becomes 12.
 */
package Skills;

import Menu.EventsClass;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Skill3 implements Listener
{

    @EventHandler
    public void onInteract(EntityDamageByEntityEvent event) {
        Entity damager = event.getDamager();
        Entity damaged = event.getEntity();
        // Only melee by the player counts. A projectile is its own damager, so it fails this
        // check.
        if(damager instanceof Player){
            if(EventsClass.PlayerEvolutions.get(damager.getName() + "skill3") == null){return;} //otherwise, won't work
            else if (EventsClass.PlayerEvolutions.get(damager.getName() + "skill3")){
                // Any other entity type, including other animals, keeps its normal damage.
                if(damaged.getType() == EntityType.COW || damaged.getType() == EntityType.PIG || damaged.getType() == EntityType.SHEEP ||
                        damaged.getType() == EntityType.HORSE || damaged.getType() == EntityType.LLAMA || damaged.getType() == EntityType.CHICKEN){
                    Double damage = event.getDamage();
                    damage = damage * 1.2;
                    event.setDamage(damage);
                }
            }
        }
    }
}
