/*
 * A credits row in the title font, centered horizontally, with a 30-unit gap before the next row.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont.TextBounds;
import com.lantenex.ld48.lowmemory.core.Registry;

final class TitleCreditLine extends CreditLine {
	private final String text;
	private float x;
	private float y;
	private CreditsScreen owner;

	public TitleCreditLine(CreditsScreen owner, String text) {
		this.owner = owner;
		this.text = text;
	}

	@Override
	public final float layout(float startY) {
		final TextBounds textBounds = owner.titleFont.getBounds(text);
		x = (Registry.WIDTH - textBounds.width) / 2f;
		this.y = startY;
		// For example, a 55-high title at y 0 puts the next row at -85, below the title.
		return startY - (textBounds.height + 30);
	}

	@Override
	public final void draw(float scrollY) {
		owner.titleFont.draw(owner.batch, text, x, scrollY + y);
	}
}
