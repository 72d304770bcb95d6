package unnamed;

import com.badlogic.gdx.graphics.g2d.Sprite;

public final class LargeSpriteItem extends SpriteEntity {
	public LargeSpriteItem(Sprite sprite) {
		super(sprite);
	}

	@Override
	public final int getType() {
		// Fixed type code, distinct from the 18 returned by SmallSpriteItem.
		return 65;
	}
}
