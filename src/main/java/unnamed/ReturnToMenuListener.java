/*
 * A scene2d change listener for a WinScreen that opens a new MenuScreen through the owner's
 * registry whenever its actor fires a change.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;

final class ReturnToMenuListener extends ChangeListener {
	private WinScreen owner;

	ReturnToMenuListener(WinScreen owner) {
		this.owner = owner;
	}

	@Override
	public final void changed(ChangeEvent event, Actor actor) {
		owner.registry.game.setScreen(new MenuScreen(owner.registry));
	}
}
