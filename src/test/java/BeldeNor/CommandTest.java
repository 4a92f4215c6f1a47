package BeldeNor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class CommandTest extends ServerTest {

	@Test
	void aPlayerWhoJoinsAfterEnablingCanBeGivenPointsAndKeepsThemOnRejoining() {
		command(steve, "de add skill-point 3");
		assertEquals(3, balance(steve));
		assertEquals(3, balance(server.join("Steve", true)));
	}

	@Test
	void clearAllSkillsClearsEachSkillAndLocksTheNextOneAgain() {
		command(steve, "de add skill-point 5");
		command(steve, "de menu");
		click(19);
		command(steve, "de menu");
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
