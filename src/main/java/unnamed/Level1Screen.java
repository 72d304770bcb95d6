/*
 * Level 1 layout: buildLevel places a robot, a row of wall tiles, an apple and an exit through
 * LevelScreen helpers. Restart builds a fresh Level1Screen, and the next level is Level2Screen.
 */
package unnamed;

import com.lantenex.ld48.lowmemory.core.Registry;

public final class Level1Screen extends LevelScreen {

  public Level1Screen(Registry registry) {
    super(registry);
  }

  @Override
  protected final BaseScreen createRestartScreen() {
    return new Level1Screen(registry);
  }
  
  @Override
  protected final void buildLevel() {
    addRobot(200, 24, 120);
    addWallTiles(450, 60, 200, 8);
    addApple(160, 24);
    addExit(400, 84);
  }

  @Override
  protected final BaseScreen createNextLevel() {
    return new Level2Screen(registry);
  }

  @Override
  public final String getLevelName() {
    return "01";
  }

  @Override
  public final String getObjectiveText() {
    return "Level 1";
  }
}
