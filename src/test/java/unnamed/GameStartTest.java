/*
 * Checks the start-up path: every asset is loaded by the time the menu shows, Start opens level
 * one, and the tutorial button leads through the error report and the manual into the tutorial
 * levels and then level one. It also checks that the client id is made once and kept in
 * preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.lantenex.ld48.lowmemory.core.Registry;

public class GameStartTest extends GameHarness {
	@Test
	public void startLoadsEveryAssetBeforeTheMenu() throws Exception {
		// start() has waited for the loading screen to hand over to the menu.
		assertTrue(run(() -> registry.assetManager.update()));
		assertEquals(1f, run(() -> registry.assetManager.getProgress()), 0f);
	}

	@Test
	public void startButtonOpensLevelOne() throws Exception {
		show(MenuScreen::new);
		click(400, 189);
		waitFor(() -> registry.game.getScreen() instanceof Level1Screen, 5);
	}

	@Test
	public void tutorialButtonLeadsThroughReportAndManualToTheTutorialLevels() throws Exception {
		show(MenuScreen::new);
		click(400, 249);
		waitFor(() -> registry.game.getScreen() instanceof ErrorReportScreen, 5);
		click(400, 199);
		waitFor(() -> registry.game.getScreen() instanceof ManualScreen, 5);
		click(400, 199);
		waitFor(() -> registry.game.getScreen() instanceof TutorialScreen, 5);
		// The last tutorial exit leads to Level1Screen.
		escapeThrough(Tutorial4Screen.class, Tutorial5Screen.class, Level1Screen.class);
	}

	@Test
	public void clientIdIsCreatedOnceAndKept() throws Exception {
		run(() -> {
			Preferences prefs = Gdx.app.getPreferences(Registry.PREF_TAG);
			// With the key removed, a new 16-character id is made and returned unchanged while
			// stored; removing the key again yields a different id.
			prefs.remove("clientId");
			prefs.flush();
			String id = Registry.getOrCreateClientId();
			assertEquals(16, id.length());
			assertEquals(id, Registry.getOrCreateClientId());
			assertEquals(id, prefs.getString("clientId"));
			prefs.remove("clientId");
			assertNotEquals(id, Registry.getOrCreateClientId());
			return null;
		});
	}
}
