/*
 * Lets the tween engine read and write CreditsScreen.scrollY as a single value, ignoring the tween
 * type.
 */
package unnamed;

import aurelienribon.tweenengine.TweenAccessor;

final class ScrollAccessor implements TweenAccessor<CreditsScreen> {
	@Override
	public final void setValues(CreditsScreen target, int tweenType, float[] newValues) {
		target.scrollY = newValues[0];
	}

	@Override
	public final int getValues(CreditsScreen target, int tweenType, float[] returnValues) {
		returnValues[0] = target.scrollY;
		// The number of values written.
		return 1;
	}
}
