/*
 * Base for collectible sprites, drawn as a half-unit square centered on the position from moveTo.
 * drawInterpolated skips drawing while visible is false, and getValue lets each subclass supply
 * its own value.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;

public abstract class SpriteEntity extends Entity {
	private final Sprite sprite;
	private float drawX;
	private float drawY;
	boolean visible = true;
	
	public SpriteEntity(Sprite sprite) {
		this.sprite = sprite;
	}

	public abstract int getValue();

	@Override
	public final void drawShapes(ShapeRenderer shapes) {
	}

	@Override
	public final void drawInterpolated(float alpha, float delta, SpriteBatch batch) {
		if (visible) {
			batch.draw(sprite, drawX, drawY, 0.5f, 0.5f);
		}
	}

	@Override
	public final void moveTo(Vector2 vector) {
		super.moveTo(vector);
		// Offsetting by half of the 0.5 drawn size centers the sprite.
		drawX = x - 0.25f;
		drawY = y - 0.25f;
	}
}
