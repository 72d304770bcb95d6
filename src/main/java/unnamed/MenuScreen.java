/*
 * Main menu: show builds a stage with three stacked buttons and makes it the input processor.
 * render clears the screen, draws the stage and then a centered title block. hide releases the
 * batch and stage and clears input. Each button's listener switches the game to another screen.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.lantenex.ld48.lowmemory.core.Registry;

public final class MenuScreen extends BaseScreen {
    private SpriteBatch batch;
    private BitmapFont font;
    private boolean unlocked;
    private Stage stage;

    public MenuScreen(Registry registry) {
        super(registry);
    }

    @Override
    public final void show() {
        stage = new Stage();
        // Without this the buttons would receive no clicks; hide resets it to null.
        Gdx.input.setInputProcessor(stage);
        batch = new SpriteBatch();
        // The font is taken from the asset manager, and hide does not dispose it.
        font = registry.assetManager.get("fonts/pixel-font.fnt");
        // Read once per show, so a completion reached elsewhere changes the title only the next
        // time the menu is shown.
        unlocked = Registry.isCompleted();

        Skin skin = registry.assetManager.get("ui.json", Skin.class);
        TextButton tutorialButton = new TextButton("Tutorial", skin);
        // Each button is 300 wide at x 250, so it is centered on x 400 like the text; the buttons
        // sit 60 pixels apart vertically.
        tutorialButton.setSize(300, 48);
        tutorialButton.setPosition(250, 225);
        tutorialButton.addListener(new TutorialClickListener(this));

        TextButton startButton = new TextButton("Start", skin);
        startButton.setSize(300, 48);
        startButton.setPosition(250, 165);
        startButton.addListener(new StartClickListener(this));

        TextButton creditsButton = new TextButton("Credits", skin);
        creditsButton.setSize(300, 48);
        creditsButton.setPosition(250, 105);
        creditsButton.addListener(new CreditsClickListener(this));

        stage.addActor(tutorialButton);
        stage.addActor(startButton);
        stage.addActor(creditsButton);
    }

    @Override
    public final void hide() {
        batch.dispose();
        stage.dispose();
        Gdx.input.setInputProcessor(null);
    }

    public final void render(float delta) {
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.act(delta);
        stage.draw();

        batch.begin();
        // Before completion the title is the short one; afterwards it gains a subtitle.
        if(!unlocked) {
            drawCenteredText(font, batch, "Low Memory", 400, 490);
        } else {
            drawCenteredText(font, batch, "LOW MEMORY: Robot Invasion", 400, 490);
        }
        drawCenteredText(font, batch, "A Ludum Dare 27 compo entry", 400, 430);
        drawCenteredText(font, batch, "by pixelsmith", 400, 405);
        drawCenteredText(font, batch, "Written in 48 hours", 400, 345);
        batch.end();
    }
}
