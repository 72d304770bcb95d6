/*
 * Renders an animation frame at a position set through moveTo. moveTo stores the lower-left draw
 * corner, drawInterpolated only advances the animation clock by delta, and draw picks the frame
 * for the accumulated time.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;

public final class AnimatedSprite extends AnimatedEntity {
	private final Animation animation;
	private float drawX;
	private float drawY;
	private float stateTime = 0;

	public AnimatedSprite(Animation animation) {
		super(null, null);
		this.animation = animation;
	}

	@Override
	public final void draw(SpriteBatch batch) {
		batch.draw(animation.getKeyFrame(stateTime), drawX, drawY, 1, 1.5f);
	}

	@Override
	public final void drawShapes(ShapeRenderer shapes) {
	}

	@Override
	public final void drawInterpolated(float alpha, float delta, SpriteBatch batch) {
		stateTime += delta;
	}

	@Override
	public final void moveTo(Vector2 vector) {
		super.moveTo(vector);
		// Subtracting half of the 1 by 1.5 drawn size centers the frame on the position; for
		// example, y 0.96875 gives drawY 0.21875.
		drawX = x - 0.5f;
		drawY = y - 0.75f;
	}
}
