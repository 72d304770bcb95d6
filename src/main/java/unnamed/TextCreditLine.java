/*
 * A credits row in the body font, centered horizontally, with an 8-unit gap before the next row.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont.TextBounds;
import com.lantenex.ld48.lowmemory.core.Registry;

final class TextCreditLine extends CreditLine {
	private final String text;
	private float x;
	private float y;
	private CreditsScreen owner;

	public TextCreditLine(CreditsScreen owner, String text) {
		this.owner = owner;
		this.text = text;
	}

	@Override
	public final float layout(float startY) {
		final TextBounds textBounds = owner.textFont.getBounds(text);
		x = (Registry.WIDTH - textBounds.width) / 2f;
		this.y = startY;
		// The next row starts below this one; for example, a 20-high line at y 0 sends the next
		// row to -28.
		return startY - (textBounds.height + 8);
	}

	@Override
	public final void draw(float scrollY) {
		owner.textFont.draw(owner.batch, text, x, scrollY + y);
	}
}
