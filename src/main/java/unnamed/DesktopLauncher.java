/*
 * Starts the game in a desktop window by building a Registry for the "desktop" platform and
 * handing its game to an LWJGL application, titled and sized from Registry constants.
 */
package unnamed;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.lantenex.ld48.lowmemory.core.Registry;

public final class DesktopLauncher {
	public static void main(String[] args) {
		new LwjglApplication(new Registry("desktop").game, createConfiguration());
	}

	/**
	 * The test harness reuses this configuration and then turns off forceExit.
	 */
	static LwjglApplicationConfiguration createConfiguration() {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = Registry.GAME_NAME;
		config.width = Registry.WIDTH;
		config.height = Registry.HEIGHT;
		// The code clears and draws through GL20.
		config.useGL20 = true;
		return config;
	}
}
