package unnamed;

import static unnamed.GameHarness.click;
import static unnamed.GameHarness.run;
import static unnamed.GameHarness.show;
import static unnamed.GameHarness.waitFor;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.lantenex.ld48.lowmemory.core.Registry;

public class CreditsTest {
	private static Registry registry;

	@BeforeClass
	public static void startGame() throws Exception {
		registry = GameHarness.start();
	}

	@Test
	public void creditsScrollAndReturnToTheMenuByThemselvesOrOnAKey() throws Exception {
		show(MenuScreen::new);
		click(400, 129);
		waitFor(() -> registry.game.getScreen() instanceof CreditsScreen, 5);
		run(() -> Gdx.input.getInputProcessor().keyDown(Keys.SPACE));
		waitFor(() -> registry.game.getScreen() instanceof MenuScreen, 5);

		click(400, 129);
		waitFor(() -> registry.game.getScreen() instanceof CreditsScreen, 5);
		waitFor(() -> registry.game.getScreen() instanceof MenuScreen, 30);
	}
}
