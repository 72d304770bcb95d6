/*
 * Marks the credits as finished once the scroll tween completes, so the next render switches
 * screens; all other callback types are ignored.
 */
package unnamed;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class ScrollEndCallback implements TweenCallback {
	private CreditsScreen owner;

	ScrollEndCallback(CreditsScreen owner) {
		this.owner = owner;
	}

	@Override
	public final void onEvent(int type, BaseTween<?> source) {
		if (type == TweenCallback.COMPLETE) {
			owner.finished = true;
		}
	}
}
