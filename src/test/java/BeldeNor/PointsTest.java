/*
 * Checks that every tenth mob kill, counted per player in PointAcquisition.counter, adds a point,
 * and that player deaths count for nothing.
 */
package BeldeNor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

class PointsTest extends ServerTest {

	@Test
	void everyTenthMobKillAddsAPointAndPlayersDeathsCountNothing() {
		for (int i = 0; i < 9; i++) {
			kill(steve, mob(EntityType.ZOMBIE));
			// Each round also kills a newly joined player, so the tally would reach ten early if
			// players counted.
			kill(steve, server.join("Alex" + i, false));
		}
		assertEquals(0, balance(steve));
		kill(steve, mob(EntityType.ZOMBIE));
		assertEquals(1, balance(steve));
	}

	@Test
	void aMobKillAmountOfZeroGivesNoPoints() throws Exception {
		restart("config.yml", new String(getClass().getResourceAsStream("/config.yml").readAllBytes())
				.replace("mob-kill-amount: 10", "mob-kill-amount: 0"));
		for (int i = 0; i < 20; i++) {
			kill(steve, mob(EntityType.ZOMBIE));
		}
		assertEquals(0, balance(steve));
	}
}
