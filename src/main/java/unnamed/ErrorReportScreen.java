/*
 * First page of a two-page intro. show() builds a stage with one OK button wired to
 * ErrorReportListener and routes input to it. render() repaints a boxed status report every frame,
 * and hide() disposes the stage, batch and shape renderer made in show(), so render must only run
 * between show and hide. The font and skin come from the shared asset holder and are not disposed
 * here.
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

public final class ErrorReportScreen extends BaseScreen {

  private Stage stage;
  private SpriteBatch batch;
  private ShapeRenderer shapeRenderer;
  private BitmapFont font;

  public ErrorReportScreen(Registry registry) {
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
    okButton.addListener(new ErrorReportListener(this));

    stage.addActor(okButton);

    // Without this the button receives no clicks. hide() leaves the processor set; ManualScreen
    // installs its own in show().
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

    // Draw report box.
    shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
    // Three layers: a translucent black shadow shifted (+2,-2), a white 530x350 frame at
    // (135,150), then a grey face that starts 2 px in on the left and stops 2 px short of the top.
    shapeRenderer.setColor(0, 0, 0, 0.8f);
    shapeRenderer.rect(137, 148, 530, 350);
    shapeRenderer.setColor(1f, 1f, 1f, 1f);
    shapeRenderer.rect(135, 150, 530, 350);
    shapeRenderer.setColor(0.8f, 0.8f, 0.8f, 1f);
    shapeRenderer.rect(137, 150, 528, 348);
    shapeRenderer.end();

    batch.begin();
    font.setColor(0, 0, 0, 1);
    // x=400 is half of Registry.WIDTH.
    drawCenteredText(font, batch, "ERROR REPORT", 400, 460);
    drawCenteredText(font, batch, "____________________", 400, 450);
    // Labels at x=255 head a group, and labels indented to 303 belong to it. Their red values are
    // drawn after the colour change below.
    font.draw(batch, "Robot:", 255, 420);
    font.draw(batch, "Fuel level:", 303, 398);
    font.draw(batch, "Last contact:", 303, 376);
    font.draw(batch, "Controller:", 255, 354);
    font.draw(batch, "Mem free:", 303, 332);

    // Font colour persists on the shared font, so it is set back to black before the page number.
    font.setColor(0.75f, 0, 0, 1);
    font.draw(batch, "critical", 447, 398);
    font.draw(batch, "never", 471, 376);
    font.draw(batch, "10 seconds", 423, 332);

    drawCenteredText(font, batch, "System Failure", 400, 266);
    drawCenteredText(font, batch, "Initiate Manual Override", 400, 244);

    font.setColor(0, 0, 0, 1);
    font.draw(batch, "1/2", 615, 185);

    batch.end();

    // Drawn after batch.end so the button renders over the box and is not nested inside this
    // batch.
    stage.draw();
  }
}
