/*
 * Final screen. show() sends a win record to the score server as a GET, marks the game completed
 * in preferences, then builds a stage with one button wired to ReturnToMenuListener. render()
 * draws centred text lines and the stage every frame. hide() disposes the stage and batch and
 * clears the input processor.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.net.HttpParametersUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.lantenex.ld48.lowmemory.core.Registry;

import java.util.HashMap;
import java.util.Map;

public final class WinScreen extends BaseScreen {

  private Stage stage;
  private SpriteBatch batch;
  private BitmapFont font;

  public WinScreen(Registry registry) {
    super(registry);
  }

  @Override
  public final void show() {
    // Reports the win to the score server.
    // The response is not handled: the listener is null, so a failed send goes unnoticed.
    HttpRequest request = new HttpRequest(Net.HttpMethods.GET);
    request.setUrl("http://scores.example/ld48/27/submit.php");
    
    // The persistent client id lets repeated wins from one install share an id. The platform comes
    // from the Registry constructor and the version from the game.
    Map<String, String> params = new HashMap<String, String>();
    params.put("type", "win");
    params.put("clientId", Registry.getOrCreateClientId());
    params.put("platform", registry.platformId);
    params.put("version", registry.game.getVersion());
    // convertHttpParameters joins the map into one URL-encoded key=value string, which becomes the
    // request content.
    request.setContent(HttpParametersUtils.convertHttpParameters(params));
    // Logged at info level; the Logger was built at DEBUG, which includes info.
    registry.log.info("Sending data: " + request.getContent());
    Gdx.net.sendHttpRequest(request, null);

    // Runs on every show, setting the same flag again; Registry.isCompleted reads it.
    Registry.markCompleted();

    // UI
    stage = new Stage();
    batch = new SpriteBatch();
    font = registry.assetManager.get("fonts/pixel-font.fnt");
    Skin skin = registry.assetManager.get("ui.json");

    TextButton menuButton = new TextButton("Hail", skin);
    menuButton.setSize(300, 48);
    menuButton.setPosition(250, 110);
    menuButton.addListener(new ReturnToMenuListener(this));

    stage.addActor(menuButton);

    Gdx.input.setInputProcessor(stage);
  }

  @Override
  public final void hide() {
    stage.dispose();
    batch.dispose();

    // Cleared so the disposed stage gets no further input events.
    Gdx.input.setInputProcessor(null);
  }

  @Override
  public final void render(float dt) {
    // Clears only the colour buffer, to transparent black.
    Gdx.gl.glClearColor(0, 0, 0, 0);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

    batch.begin();
    drawCenteredText(font, batch, "CONGRATULATIONS", 400, 485);
    drawCenteredText(font, batch, "-----------------------", 400, 465);
    drawCenteredText(font, batch, "Robot has escaped from the human trap", 400, 390);
    drawCenteredText(font, batch, "Earth will be consumed and turned into fuel", 400, 335);
    drawCenteredText(font, batch, "All hail the mighty Roboticus!", 400, 220);
    batch.end();

    stage.draw();
  }

}
