/*
 * Checks what enabling leaves behind, namely the twelve skill names and costs in Plugin's maps,
 * the three data files and the help text. It also checks that unlocks and balances survive
 * disabling and enabling again.
 */
package BeldeNor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

import Menu.EventsClass;

class StartTest extends ServerTest {

	@Test
	void enablingLoadsTheSkillsWritesTheFilesAndAnswersHelp() {
		assertEquals(12, Plugin.names.size());
		assertEquals(12, Plugin.costs.size());
		assertEquals("Night Stalker", Plugin.names.get("skill1"));
		assertEquals(7, Plugin.costs.get("skill12"));
		for (String name : List.of("config.yml", "PlayerSkillData.yml", "PlayerBalanceData.yml")) {
			assertTrue(new File(folder, "BeldeNor/" + name).isFile(), name);
		}
		command(steve, "de help");
		assertEquals(List.of("\u00a7lCommands:", "\u00a7l/de menu", "acces the main menu", "\u00a7l/de add <skill>",
				"add skills without GUI (only for operators)", "\u00a7l/de add <skill-points> <amount>",
				"give skill points (only for operators)"), steve.getMessages());
	}

	@Test
	void stopAndStartAgainKeepsUnlocksAndBalances() throws Exception {
		command(steve, "de add skill-point 4");
		command(steve, "de menu");
		click(19);
		// restart writes no file here and clears both maps, so what comes back below must have
		// been saved on disable.
		restart(null, null);
		assertEquals(List.of("Steveskill1:true"), values("PlayerSkillData.yml"));
		// Four points less skill1's cost of 1 leave 3, and both files hold name-and-value strings
		// under values.
		assertEquals(List.of("Stevebalance:3"), values("PlayerBalanceData.yml"));
		assertEquals(true, EventsClass.PlayerEvolutions.get("Steveskill1"));
		assertEquals(3, balance(steve));
	}

	private List<String> values(String file) {
		return YamlConfiguration.loadConfiguration(new File(folder, "BeldeNor/" + file)).getStringList("values");
	}
}
