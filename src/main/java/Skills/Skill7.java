/*
 * Gives a player who owns skill7 a one-in-six chance, on each direct hit, to show crit particles
 * and an item-break sound at the target and knock it away. The push is horizontal, in the
 * direction the attacker faces.
 */
package Skills;

import Menu.EventsClass;

import java.util.Random;

import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Skill7 implements Listener
{

    @EventHandler
    public void onInteract(EntityDamageByEntityEvent event) {
        Entity damager = event.getDamager();
        Entity damaged = event.getEntity();
        if(damager instanceof Player){
            if(EventsClass.PlayerEvolutions.get(damager.getName() + "skill7") == null){return;} //otherwise, won't work
            else if (EventsClass.PlayerEvolutions.get(damager.getName() + "skill7")){
                Random rand = new Random();
                // The range is 1 to 6, so matching 3 happens once in six hits.
                Integer chance = rand.nextInt(6) + 1;
                if(chance == 3){
                    // Each call spawns 3 crit particles spread by different offsets, so the three
                    // bursts scatter around the target.
                    damaged.getWorld().spawnParticle(Particle.CRIT,damaged.getLocation(),3,1.2f, 0, 1.2f);
                    damaged.getWorld().spawnParticle(Particle.CRIT,damaged.getLocation(),3,0.4f, -1, -.5f);
                    damaged.getWorld().spawnParticle(Particle.CRIT,damaged.getLocation(),3,-0.4f, 0.2f, 1f);
                    damaged.getWorld().playSound(damaged.getLocation(),Sound.ENTITY_ITEM_BREAK,1,1);
                    // Zeroing Y removes any up or down look, normalize brings the vector back to
                    // length 1, and multiplying by 4 sets the push strength.
                    damaged.setVelocity(damager.getLocation().getDirection().setY(0).normalize().multiply(4));
                }
            }
        }
    }
}
