/*
 * A scene2d change listener that replaces the current screen with a new MenuScreen, built from the
 * stored registry, whenever its actor fires a change, such as a button click.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.lantenex.ld48.lowmemory.core.Registry;

final class OpenLevelSelectListener extends ChangeListener {
	private final Registry registry;

	OpenLevelSelectListener(Registry registry) {
		this.registry = registry;
	}

	@Override
	public final void changed(ChangeEvent event, Actor actor) {
		registry.game.setScreen(new MenuScreen(registry));
	}
}
