/*
 * Button listener that replaces the level with whatever screen the subclass's
 * createRestartScreen() returns.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

final class RestartListener extends ChangeListener  {
	private LevelScreen level;

	RestartListener(final LevelScreen level) {
		this.level = level;
	}

	@Override
	public final void changed(final ChangeEvent event, final Actor actor) {
		level.registry.game.setScreen(level.createRestartScreen());
	}
}
