/*
 * Lowers damage taken by a player who owns skill5 by 5% for each armour slot that is not null. All
 * four slots filled gives a multiplier of 0.8, so 10 damage becomes 8.
 */
package Skills;

import Menu.EventsClass;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class Skill5 implements Listener
{

    @EventHandler
    public void onInteract(EntityDamageEvent event) {
        Entity damaged = event.getEntity();
        // Damage and multiplier are read before the ownership check but used only when the skill
        // is owned.
        Double damage = event.getDamage();
        Double multiplier = 1.0;
        if(damaged instanceof Player){
            if(EventsClass.PlayerEvolutions.get(damaged.getName() + "skill5") == null){return;} //otherwise, won't work
            else if (EventsClass.PlayerEvolutions.get(damaged.getName() + "skill5")){
                // The slots are checked on their own, so any mix of pieces counts, for example
                // boots and helmet only give 0.9.
                if(((Player) damaged).getEquipment().getBoots() != null){multiplier = multiplier - 0.05;}
                if(((Player) damaged).getEquipment().getChestplate() != null){multiplier = multiplier - 0.05;}
                if(((Player) damaged).getEquipment().getLeggings() != null){multiplier = multiplier - 0.05;}
                if(((Player) damaged).getEquipment().getHelmet() != null){multiplier = multiplier - 0.05;}
                event.setDamage(damage*multiplier);
            }
        }
    }
}
