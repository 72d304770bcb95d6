/*
 * Button listener that, when its button fires, leaves the level and opens a new MenuScreen with
 * the same registry.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

final class QuitListener extends ChangeListener  {
	private LevelScreen level;

	QuitListener(final LevelScreen level) {
		this.level = level;
	}

	@Override
	public final void changed(final ChangeEvent event, final Actor actor) {
		level.registry.game.setScreen(new MenuScreen(level.registry));
	}
}
