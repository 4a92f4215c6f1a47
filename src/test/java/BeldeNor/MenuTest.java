/*
 * Drives the skill menu with /de menu and inventory-click events, and checks page content, locks,
 * page turning, purchases and the ritual that a purchase starts. Unlocks are put straight into
 * EventsClass.PlayerEvolutions under the player name plus the skill id. The tests rely on skill
 * icons in slots 19, 21, 23 and 25, points in 40, the previous page in 38 and the next page in 42.
 */
package BeldeNor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

import Menu.EventsClass;

class MenuTest extends ServerTest {
	private static final String TITLE = "\u00a7cDemonic Evolution: Page ";

	private String title() {
		return steve.getOpenInventory().getTitle();
	}

	@Test
	void pageOneShowsSkillOneAndLocksEachSkillUntilTheOneBefore() {
		command(steve, "de add skill-point 2");
		EventsClass.PlayerEvolutions.put("Steveskill1", true);
		// Skill2 is set to false yet is still shown by name, because only skill1 being owned
		// decides whether it is offered.
		EventsClass.PlayerEvolutions.put("Steveskill2", false);
		command(steve, "de menu");
		assertEquals(TITLE + "1", title());
		ItemMeta skill1 = item(19).getItemMeta();
		assertEquals("\u00a7cNight Stalker", skill1.getDisplayName());
		assertEquals(List.of("\u00a77Walk faster at night", "\u00a77Cost: \u00a7f1 Skill Points"), skill1.getLore());
		assertEquals("\u00a7cFlame Skin", item(21).getItemMeta().getDisplayName());
		assertEquals(Material.BARRIER, item(23).getType());
		assertEquals(Material.BARRIER, item(25).getType());
		assertEquals(List.of("\u00a7fAvailable Points: 2"), item(40).getItemMeta().getLore());
	}

	@Test
	void pagesTwoAndThreeAreGatedBySkillsFourAndEight() {
		command(steve, "de menu");
		click(42);
		assertEquals(Material.BARRIER, item(19).getType());
		click(42);
		assertEquals(Material.BARRIER, item(19).getType());
		EventsClass.PlayerEvolutions.put("Steveskill4", true);
		EventsClass.PlayerEvolutions.put("Steveskill8", true);
		// Turning back rebuilds page two, so the unlocks just set show without reopening the menu.
		click(38);
		assertEquals("\u00a7cIron Will", item(19).getItemMeta().getDisplayName());
		click(42);
		assertEquals("\u00a7cBlood Rage", item(19).getItemMeta().getDisplayName());
	}

	@Test
	void clicksAreCancelledAndTurnThePagesBothWays() {
		command(steve, "de menu");
		assertTrue(click(0).isCancelled());
		click(38);
		assertEquals(TITLE + "1", title());
		assertTrue(click(42).isCancelled());
		assertEquals(TITLE + "2", title());
		click(42);
		click(42);
		assertEquals(TITLE + "3", title());
		click(38);
		assertEquals(TITLE + "2", title());
		click(38);
		assertEquals(TITLE + "1", title());
		InventoryView view = steve.getOpenInventory();
		// A slot of -1, outside the menu, is left uncancelled and the same view stays open.
		assertFalse(click(-1).isCancelled());
		assertSame(view, steve.getOpenInventory());
	}

	@Test
	void buyingTakesTheCostAndRunsTheRitualThatPushesMobsAway() {
		LivingEntity zombie = mob(EntityType.ZOMBIE);
		command(steve, "de add");
		command(steve, "de menu");
		click(19);
		assertEquals(true, EventsClass.PlayerEvolutions.get("Steveskill1"));
		assertEquals(0, balance(steve));
		// Buying closes the menu, and the ritual then holds walk speed at 0; 200 ticks later it is
		// back at the default 0.2.
		assertNull(steve.getOpenInventory());
		assertEquals(0f, steve.getWalkSpeed());
		server.tick(200);
		assertEquals(0.2f, steve.getWalkSpeed());
		assertTrue(server.getWorld().getParticleCount() > 0);
		// The zombie, spawned one block on the positive x side, is pushed further that way, while
		// Steve himself is not lifted.
		assertTrue(zombie.getVelocity().getX() > 0);
		assertEquals(0, steve.getVelocity().getY());
	}

	@Test
	void aRitualStartedDuringAnotherKeepsDrawingAroundItsOwnPlayer() {
		Player alex = server.join("Alex", true);
		alex.teleport(new Location(server.getWorld(), 100.5, 64, 0.5));
		command(steve, "de add");
		command(alex, "de add");
		command(steve, "de menu");
		click(19);
		server.tick(10);
		command(alex, "de menu");
		call(new InventoryClickEvent(alex, 19));
		server.tick(30);
		// Alex's ritual starts 10 ticks after Steve's and 100 blocks away. Clearing the dust list
		// after 40 ticks makes the check count only what is drawn afterwards.
		server.getWorld().getDustLocations().clear();
		server.tick(200);
		assertTrue(within(server.getWorld().getDustLocations(), steve.getLocation(), 5) > 0);
	}

	@Test
	void tooFewPointsOrAnOwnedSkillBuysNothing() {
		command(steve, "de add");
		command(steve, "de menu");
		click(21);
		click(42);
		click(19);
		// Locked icons, on page one and on page two without skill4, give no message at all.
		assertEquals(List.of(), steve.getMessages());
		EventsClass.PlayerEvolutions.put("Steveskill4", true);
		command(steve, "de menu");
		click(42);
		click(19);
		// Skill5 costs more than the single point, so only now is the message sent; nothing is
		// unlocked and page two stays open.
		assertEquals(List.of("\u00a7cNot enough skill points!"), steve.getMessages());
		assertNull(EventsClass.PlayerEvolutions.get("Steveskill5"));
		assertEquals(TITLE + "2", title());
		EventsClass.PlayerEvolutions.put("Steveskill1", true);
		command(steve, "de menu");
		click(19);
		// An owned skill takes no points and leaves the menu open.
		assertEquals(1, balance(steve));
		assertEquals(TITLE + "1", title());
	}
}
