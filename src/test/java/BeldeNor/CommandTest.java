/*
 * Checks the /de command: which words tab completion offers to operators and to others, how add
 * grants skill points, and how clearallskills resets unlocks. Each test starts with operator Steve
 * joined by ServerTest, and Alex is joined here without operator rights for contrast.
 */
package BeldeNor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class CommandTest extends ServerTest {

	@Test
	void tabCompletionOffersAddToOperatorsAndSkillPointAfterIt() {
		Player alex = server.join("Alex", false);
		assertEquals(List.of("help", "menu", "add"), server.tabComplete(steve, "de", new String[] { "" }));
		assertEquals(List.of("help", "menu"), server.tabComplete(alex, "de", new String[] { "" }));
		assertEquals(List.of("skill-point"), server.tabComplete(steve, "de", new String[] { "add", "" }));
		// After the amount the expected answer is one empty suggestion, unlike the empty list
		// after menu.
		assertEquals(List.of(""), server.tabComplete(steve, "de", new String[] { "add", "skill-point", "" }));
		assertEquals(List.of(), server.tabComplete(steve, "de", new String[] { "menu", "" }));
	}

	@Test
	void addGivesOnePointToAnOperatorAndNothingToOthers() {
		Player alex = server.join("Alex", false);
		command(steve, "de add");
		command(alex, "de add skill-point 5");
		assertEquals(1, balance(steve));
		// balance unboxes the stored value, so this 0 also shows that joining created an entry for
		// Alex.
		assertEquals(0, balance(alex));
		assertTrue(alex.getMessages().isEmpty());
	}

	@Test
	void aPlayerWhoJoinsAfterEnablingCanBeGivenPointsAndKeepsThemOnRejoining() {
		command(steve, "de add skill-point 3");
		assertEquals(3, balance(steve));
		// A second Steve joining must leave the stored 3 in place rather than reset it.
		assertEquals(3, balance(server.join("Steve", true)));
	}

	@Test
	void clearAllSkillsClearsEachSkillAndLocksTheNextOneAgain() {
		command(steve, "de add skill-point 5");
		command(steve, "de menu");
		click(19);
		command(steve, "de menu");
		// With skill1 bought, skill2's slot shows an arrow instead of the locked barrier.
		assertEquals(Material.ARROW, item(21).getType());
		steve.getMessages().clear();
		command(steve, "de clearallskills");
		assertEquals(List.of("Cleared skill1", "Cleared skill2", "Cleared skill3", "Cleared skill4", "Cleared skill5",
				"Cleared skill6", "Cleared skill7", "Cleared skill8", "Cleared skill9", "Cleared skill10",
				"Cleared skill11", "Cleared skill12"), steve.getMessages());
		command(steve, "de menu");
		assertEquals(Material.BARRIER, item(21).getType());
	}
}
