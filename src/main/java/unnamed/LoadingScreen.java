/*
 * Shows a loading screen while the asset manager works through its queue, then fades out and
 * switches to the screen given to setNextScreen. loadAssets must queue this screen's own two
 * textures before it is shown. Each frame, render polls the manager, builds the text and border
 * sprites once their textures arrive, and draws them above a progress bar. setNextScreen must be
 * called before show, because show may switch screens at once.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.lantenex.ld48.lowmemory.core.Registry;

public final class LoadingScreen extends BaseScreen {
    /**
     * Static so a caller can queue these textures before any LoadingScreen exists; render draws
     * them only once isLoaded reports them.
     */
    public static void loadAssets(GameAssets assetManager) {
        assetManager.load(TEXT_TEXTURE_NAME, Texture.class);
        assetManager.load(BORDER_TEXTURE_NAME, Texture.class);
    }

    private BaseScreen nextScreen;
    private SpriteBatch batch;
    private Sprite textSprite;
    private Sprite borderSprite;
    private ShapeRenderer progressRenderer;
    /**
     * Counts down from FADE_TIME once loading is done; render uses fadeTime / FADE_TIME as the
     * brightness.
     */
    private float fadeTime = FADE_TIME;
    private static final String TEXT_TEXTURE_NAME = "loading-screen/text.png";
    private static final String BORDER_TEXTURE_NAME = "loading-screen/border.png";
    private static final float PROGRESS_WIDTH = 480;
    private static final float PROGRESS_HEIGHT = 32;
    private static final float PROGRESS_X = 160;
    private static final float PROGRESS_Y = 96;
    private static final float TEXT_TEXTURE_X = 80;
    private static final float TEXT_TEXTURE_Y = 224;
    private static final float BORDER_TEXTURE_X = 144;
    private static final float BORDER_TEXTURE_Y = 80;
    private static final float FADE_TIME = .2f;

    public LoadingScreen(Registry registry) {
        super(registry);
    }

    public final BaseScreen setNextScreen(BaseScreen nextScreen) {
        this.nextScreen = nextScreen;
        return this;
    }

    @Override
    public final void show() {
        batch = new SpriteBatch();
        progressRenderer = new ShapeRenderer();

        // Go straight on if everything is already loaded.

        if(registry.assetManager.update(10)) {
            // nextScreen must already be set at this point.
            goToNextScreen();
        }
    }

    @Override
    public final void hide() {
        batch.dispose();
        progressRenderer.dispose();
        // Sets the pressed offsets on the ui.json skin's default TextButtonStyle, so buttons drawn
        // later shift 3 pixels right and 3 down while pressed.
        TextButton.TextButtonStyle btnStyle = ((Skin)registry.assetManager.get("ui.json")).get(TextButton.TextButtonStyle.class);
        btnStyle.pressedOffsetX = 3;
        btnStyle.pressedOffsetY = -3;
    }

    public final void render(float delta) {
        boolean done = registry.assetManager.update(10);

        // Stays 1 until loading finishes; after that, at delta 0.05 for example, fadeTime drops
        // from 0.2 to 0.15 and brightness drops to 0.75.
        float brightness = fadeTime / FADE_TIME;
        Color color = new Color(brightness, brightness, brightness, 1.0f);

        Gdx.gl.glClearColor(0,0,0,0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The null check builds each sprite only once, on the first frame its texture is loaded.
        if(textSprite == null && registry.assetManager.isLoaded(TEXT_TEXTURE_NAME)) {
            textSprite = new Sprite((Texture) registry.assetManager.get(TEXT_TEXTURE_NAME));
            textSprite.setPosition(TEXT_TEXTURE_X, TEXT_TEXTURE_Y);
        }

        if(borderSprite == null && registry.assetManager.isLoaded(BORDER_TEXTURE_NAME)) {
            borderSprite = new Sprite((Texture)registry.assetManager.get(BORDER_TEXTURE_NAME));
            borderSprite.setPosition(BORDER_TEXTURE_X, BORDER_TEXTURE_Y);
        }

        // text and border
        batch.begin();
        if(textSprite != null) {
            textSprite.setColor(color);
            textSprite.draw(batch);
        }
        if(borderSprite != null) {
            borderSprite.setColor(color);
            borderSprite.draw(batch);
        }
        batch.end();

        // progress bar
        int width = (int) Math.ceil(PROGRESS_WIDTH * registry.assetManager.getProgress());
        progressRenderer.begin(ShapeRenderer.ShapeType.Filled);
        progressRenderer.setColor(color);
        progressRenderer.rect(PROGRESS_X, PROGRESS_Y, width, PROGRESS_HEIGHT);
        progressRenderer.end();

        // This check runs before the decrement, so one more frame is drawn after fadeTime turns
        // negative, and the switch happens on that frame.
        if (fadeTime < 0) {
            goToNextScreen();
        }

        if(done)
        {
            fadeTime -= delta;
        }

    }

    private void goToNextScreen() {
        registry.game.setScreen(nextScreen);
    }
}
