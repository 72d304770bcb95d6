/*
 * Second intro page, listing controls and goals. show() creates the stage, batch and shape
 * renderer, adds an OK button wired to ManualListener and gives the stage input. render() redraws
 * the boxed text every frame, and hide() disposes the three objects created in show(), so they
 * must not be used after it. The font and skin are shared assets fetched by path from the
 * registry's asset holder.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.lantenex.ld48.lowmemory.core.Registry;

public final class ManualScreen extends BaseScreen {

  private Stage stage;
  private SpriteBatch batch;
  private ShapeRenderer shapeRenderer;
  private BitmapFont font;

  public ManualScreen(Registry registry) {
    super(registry);
  }

  @Override
  public final void show() {
    stage = new Stage();
    batch = new SpriteBatch();
    shapeRenderer = new ShapeRenderer();

    font = registry.assetManager.get("fonts/pixel-font.fnt");
    Skin skin = registry.assetManager.get("ui.json");

    TextButton okButton = new TextButton("OK", skin);
    okButton.setSize(300, 48);
    okButton.setPosition(250, 175);
    okButton.addListener(new ManualListener(this));

    stage.addActor(okButton);

    Gdx.input.setInputProcessor(stage);
  }

  @Override
  public final void hide() {
    stage.dispose();
    batch.dispose();
    shapeRenderer.dispose();
  }

  @Override
  public final void render(float dt) {
    Gdx.gl.glClearColor(0.12f, 0.12f, 0.12f, 1f);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

    // Draw manual box.
    shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
    // Same box geometry as ErrorReportScreen, so both pages line up: shadow, white frame, then a
    // grey face inset 2 px at the left and top.
    shapeRenderer.setColor(0, 0, 0, 0.8f);
    shapeRenderer.rect(137, 148, 530, 350);
    shapeRenderer.setColor(1f, 1f, 1f, 1f);
    shapeRenderer.rect(135, 150, 530, 350);
    shapeRenderer.setColor(0.8f, 0.8f, 0.8f, 1f);
    shapeRenderer.rect(137, 150, 528, 348);
    shapeRenderer.end();

    batch.begin();
    // All text here is black, so unlike the report page the colour needs no reset before the page
    // number.
    font.setColor(0, 0, 0, 1);
    drawCenteredText(font, batch, "Operating Manual", 400, 460);
    drawCenteredText(font, batch, "____________________", 400, 450);
    // Numbered steps start at x=200. Sub-lines are indented to 248 and spaced 22 px apart, with 44
    // px gaps between steps.
    font.draw(batch, "1. Record command sequence", 200, 420);
    font.draw(batch, "Arrow keys: Fire thrusters", 248, 398);
    font.draw(batch, "ENTER: Send transmission", 248, 376);
    font.draw(batch, "ESC: Abort transmission", 248, 354);
    font.draw(batch, "2. Navigate to an exit portal", 200, 310);
    font.draw(batch, "3. Pick up organic matter to refuel", 200, 266);
    font.draw(batch, "2/2", 615, 185);

    batch.end();

    // Drawn last so the button overlays the box.
    stage.draw();
  }
}
