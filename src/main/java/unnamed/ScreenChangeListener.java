package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.lantenex.ld48.lowmemory.core.Registry;

final class ScreenChangeListener extends ChangeListener {
	private final Registry registry;
	private LevelScreen level;

	ScreenChangeListener(Registry registry, LevelScreen level) {
		this.registry = registry;
		this.level = level;
	}

	@Override
	public final void changed(ChangeEvent event, Actor actor) {
		// Each click asks the stored level for a new instance instead of showing the level
		// itself.
		registry.game.setScreen(level.createRestartScreen());
	}
}
