/*
 * Tutorial level with only a robot and an exit. render() lets LevelScreen draw the frame first,
 * then overlays hint text on the HUD batch while the phase is READY and robot.fuel is positive.
 * Restart rebuilds the tutorial, and the next screen is Tutorial4Screen.
 */
package unnamed;

import com.lantenex.ld48.lowmemory.core.Registry;

public final class TutorialScreen extends LevelScreen {

  public TutorialScreen(Registry registry) {
    super(registry);
  }

  @Override
  protected final void buildLevel() {
    addRobot(300, 24, 180);
    addExit(500, 24);
  }
  
  @Override
  public final void render(float dt) {
    // Runs first so the hints are drawn above the level.
    super.render(dt);
    
    if (robot.fuel > 0 && state == GamePhase.READY) {
      hudBatch.begin();
      font.draw(hudBatch, "Tutorial", 25, 400);
      font.draw(hudBatch, "Press Right Arrow ->", 25, 375);
      font.draw(hudBatch, "Move the Robot", 100, 100);
      font.draw(hudBatch, "into the Portal", 540, 100);
      hudBatch.end();
    }
  }

  @Override
  protected final BaseScreen createRestartScreen() {
    return new TutorialScreen(registry);
  }

  @Override
  protected final BaseScreen createNextLevel() {
    return new Tutorial4Screen(registry);
  }
  
  @Override
  public final String getLevelName() {
    return "tutorial3";
  }

  @Override
  public final String getObjectiveText() {
    return "Tutorial";
  }
}
