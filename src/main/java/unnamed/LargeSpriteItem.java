package unnamed;

import com.badlogic.gdx.graphics.g2d.Sprite;

public final class LargeSpriteItem extends SpriteEntity {
	public LargeSpriteItem(Sprite sprite) {
		super(sprite);
	}

	@Override
	public final int getValue() {
		// Fuel added on pickup, more than the 18 a SmallSpriteItem gives.
		return 65;
	}
}
