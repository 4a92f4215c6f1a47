/*
 * When a player who owns skill11 kills an entity, gives them a one-in-twelve chance of Strength
 * and Speed at level II for 200 ticks each.
 */
package Skills;

import Menu.EventsClass;

import java.util.Random;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Skill11 implements Listener
{

    @EventHandler
    public void onInteract(EntityDeathEvent event){
        // getKiller is null when no player caused the death, and instanceof rejects null, so such
        // deaths are skipped.
        Entity damager = event.getEntity().getKiller();
        if(damager instanceof Player){
            if(EventsClass.PlayerEvolutions.get(damager.getName() + "skill11") == null){return;} //otherwise, won't work
            else if (EventsClass.PlayerEvolutions.get(damager.getName() + "skill11")){
                Random rand = new Random();
                Integer chance = rand.nextInt(12) + 1;
                if(chance == 6){
                    ((LivingEntity) damager).addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,200,1));
                    ((LivingEntity) damager).addPotionEffect(new PotionEffect(PotionEffectType.SPEED,200,1));
                }
            }
        }
    }
}
