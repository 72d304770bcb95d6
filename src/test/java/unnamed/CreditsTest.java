/*
 * Checks that the menu's credits button at (400, 129) opens the credits screen, and that the
 * screen returns to the menu either when Space is pressed or on its own.
 */
package unnamed;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

public class CreditsTest extends GameHarness {
	@Test
	public void creditsScrollAndReturnToTheMenuByThemselvesOrOnAKey() throws Exception {
		show(MenuScreen::new);
		click(400, 129);
		waitFor(() -> registry.game.getScreen() instanceof CreditsScreen, 5);
		run(() -> Gdx.input.getInputProcessor().keyDown(Keys.SPACE));
		waitFor(() -> registry.game.getScreen() instanceof MenuScreen, 5);

		// No key is pressed this time, so the screen must hand back to the menu by itself within
		// 30 seconds.
		click(400, 129);
		waitFor(() -> registry.game.getScreen() instanceof CreditsScreen, 5);
		waitFor(() -> registry.game.getScreen() instanceof MenuScreen, 30);
	}
}
