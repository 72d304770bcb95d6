/*
 * Builds a menu overlay for a level. The constructor copies the level's score and attempts,
 * creates its own stage and sprite batch, and adds Continue, Try again and Quit buttons stacked 55
 * px apart. The three buttons are wired to the next level, to ScreenChangeListener with the level,
 * and to level select.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.lantenex.ld48.lowmemory.core.Registry;

public final class PauseMenu {

  /**
   * Copied once at construction, so later changes in the level do not show here.
   */
  final int score;
  final int attempts;
  final Stage stage;
  final BitmapFont font;
  final SpriteBatch batch;

  public PauseMenu(Registry registry, LevelScreen level) {
    this.score = level.getScore();
    this.attempts = level.getAttempts();

    this.stage = new Stage();
    this.font = registry.assetManager.get("fonts/pixel-font.fnt");
    this.batch = new SpriteBatch();

    Skin skin = registry.assetManager.get("ui.json");

    TextButton continueButton = new TextButton("Continue", skin);
    continueButton.setSize(300, 48);
    continueButton.setPosition(250, 275);
    continueButton.addListener(new NextLevelListener(level, registry));

    stage.addActor(continueButton);

    TextButton retryButton = new TextButton("Try again", skin);
    retryButton.setSize(300, 48);
    retryButton.setPosition(250, 220);
    retryButton.addListener(new ScreenChangeListener(registry, level));

    stage.addActor(retryButton);

    TextButton menuButton = new TextButton("Quit", skin);
    menuButton.setSize(300, 48);
    menuButton.setPosition(250, 165);
    menuButton.addListener(new OpenLevelSelectListener(registry));

    stage.addActor(menuButton);

    // Set last, once all buttons exist, and replaces whatever processor was set before.
    Gdx.input.setInputProcessor(stage);
  }
}
