package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.lantenex.ld48.lowmemory.core.Registry;

final class ScreenChangeListener extends ChangeListener {
	private final Registry registry;
	private LevelScreen nextScreen;

	ScreenChangeListener(Registry registry, LevelScreen nextScreen) {
		this.registry = registry;
		this.nextScreen = nextScreen;
	}

	@Override
	public final void changed(ChangeEvent event, Actor actor) {
		// Each click asks the stored level for a new instance instead of showing nextScreen
		// itself.
		registry.game.setScreen(nextScreen.createRestartScreen());
	}
}
