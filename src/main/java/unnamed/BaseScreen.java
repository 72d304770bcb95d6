/*
 * Abstract base for the game's screens: it keeps the shared Registry for subclasses and stubs out
 * the Screen lifecycle callbacks so each screen overrides only what it needs. It also offers
 * static helpers that draw centered and shadowed text.
 */
package unnamed;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.TextBounds;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lantenex.ld48.lowmemory.core.Registry;

public abstract class BaseScreen implements Screen {
    protected final Registry registry;

    public BaseScreen(Registry registry) {
        this.registry = registry;
    }

    public void resize(int width, int height) {}
    public void show() {}
    public void hide() {}
    public void pause() {}
    public void resume() {}
    public void dispose() {}

    /**
     * Shifts the text by half its measured bounds so (x, y) becomes its middle; text 100 wide and
     * 20 high at (400, 490) is drawn at (350, 500).
     */
    public static void drawCenteredText(BitmapFont font, SpriteBatch batch, String text, float x, float y) {
        TextBounds tb = font.getBounds(text);
        float textX = x - tb.width / 2;
        float textY = y + tb.height / 2;
        font.draw(batch, text, textX, textY);
    }

    /**
     * The shadow is drawn first, one pixel right and down, so the white text covers it; the font
     * is left white for later draws.
     */
    public static void drawShadowedText(BitmapFont font, SpriteBatch batch, String text, float x, float y) {
        font.setColor(0f, 0f, 0f, 0.8f);
        font.draw(batch, text, x + 1, y - 1);
        font.setColor(1f, 1f, 1f, 1f);
        font.draw(batch, text, x, y);
    }

    /**
     * Works like drawShadowedText, but centers the text horizontally on x = 400 instead of taking
     * x.
     */
    public static void drawShadowedCenteredText(BitmapFont font, SpriteBatch batch, String text, float y) {
        TextBounds tb = font.getBounds(text);
        float x = 400 - tb.width / 2;
        y = y + tb.height / 2;

        font.setColor(0f, 0f, 0f, 0.8f);
        font.draw(batch, text, x + 1, y - 1);
        font.setColor(1f, 1f, 1f, 1f);
        font.draw(batch, text, x, y);
    }
}
