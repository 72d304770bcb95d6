package unnamed;

import com.badlogic.gdx.graphics.g2d.Sprite;

public final class SmallSpriteItem extends SpriteEntity {
	public SmallSpriteItem(Sprite sprite) {
		super(sprite);
	}

	@Override
	public final int getValue() {
		// Fuel added on pickup, less than the 65 a LargeSpriteItem gives.
		return 18;
	}
}
