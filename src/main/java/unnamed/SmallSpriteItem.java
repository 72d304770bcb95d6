package unnamed;

import com.badlogic.gdx.graphics.g2d.Sprite;

public final class SmallSpriteItem extends SpriteEntity {
	public SmallSpriteItem(Sprite sprite) {
		super(sprite);
	}

	@Override
	public final int getType() {
		// Fixed type code, distinct from the 65 returned by LargeSpriteItem.
		return 18;
	}
}
