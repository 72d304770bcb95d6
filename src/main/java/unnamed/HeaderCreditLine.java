/*
 * A credits row in the header font, centered horizontally and followed by a 50-unit gap.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont.TextBounds;
import com.lantenex.ld48.lowmemory.core.Registry;

class HeaderCreditLine extends CreditLine {
	private final String text;
	private float x;
	private float y;
	private CreditsScreen owner;

	HeaderCreditLine(CreditsScreen owner, String text) {
		this.owner = owner;
		this.text = text;
	}

	@Override
	public final float layout(float startY) {
		final TextBounds textBounds = owner.headerFont.getBounds(text);
		// Centering works like this: a 200-wide string on an 800-wide screen starts at x 300.
		x = (Registry.WIDTH - textBounds.width) / 2f;
		this.y = startY;
		return startY - (textBounds.height + 50);
	}

	@Override
	public final void draw(float scrollY) {
		owner.headerFont.draw(owner.batch, text, x, scrollY + y);
	}
}
