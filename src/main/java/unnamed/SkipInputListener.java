/*
 * Ends the credits early: any key press or touch sets finished and is reported as handled, so the
 * next render moves on.
 */
package unnamed;

import com.badlogic.gdx.InputAdapter;

final class SkipInputListener extends InputAdapter {
	private CreditsScreen owner;

	SkipInputListener(CreditsScreen owner) {
		this.owner = owner;
	}

	@Override
	public final boolean keyDown(int keycode) {
		owner.finished = true;
		return true;
	}

	@Override
	public final boolean touchDown(int screenX, int screenY, int pointer, int button) {
		owner.finished = true;
		return true;
	}
}
