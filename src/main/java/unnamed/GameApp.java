package unnamed;

import com.badlogic.gdx.Game;
import com.lantenex.ld48.lowmemory.core.Registry;

/**
 * The libGDX game: queues every asset, then shows the loading screen, which leads to the menu.
 */
public final class GameApp extends Game {
	private static final String VERSION = "1.0";

	private final Registry registry;

	public GameApp(Registry registry) {
		this.registry = registry;
	}

	@Override
	public final void create() {
		registry.start();
		setScreen(new LoadingScreen(registry).setNextScreen(new MenuScreen(registry)));
	}

	public final String getVersion() {
		return VERSION;
	}
}
