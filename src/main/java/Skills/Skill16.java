package Skills;

import BeldeNor.Plugin;

import Menu.EventsClass;

import Tasks.Skill16Task;

import java.util.Random;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;

public class Skill16 implements Listener
{
    /**
     * The last arrow of a skill owner that hit something; only that arrow's damage gets the roll.
     */
    Entity check = null;

    @EventHandler
    public void onPlayerHit(ProjectileHitEvent event){
        if(!(event.getEntity().getShooter() instanceof Player)){return;}
        Player player = (Player) event.getEntity().getShooter();
        if(!(event.getEntity() instanceof Arrow)){return;}
        // Absent entry means the skill was never bought; returning avoids unboxing null.
        if(EventsClass.PlayerEvolutions.get(player.getName() + "skill16") == null){return;} //otherwise, won't work
        else if (EventsClass.PlayerEvolutions.get(player.getName() + "skill16")){
            check = event.getEntity();
        }
    }

    @EventHandler
    public void onInteract(EntityDamageByEntityEvent event){
        Entity damager = event.getDamager();
        Entity damaged = event.getEntity();
        if(damager instanceof Arrow){
            // Only the owner's arrow that just hit gets the roll, not another player's.
            if(damager == check){
                Random rand = new Random();
                // One arrow hit in twenty starts the task on the target.
                Integer chance = rand.nextInt(20) + 1;
                if(chance == 10){
                    new Skill16Task(damaged).runTaskTimer(Plugin.getPlugin(),0L,6L);
                }
                // Cleared after each roll so one owning arrow grants only one chance.
                check = null;
            }
        }
    }
}
