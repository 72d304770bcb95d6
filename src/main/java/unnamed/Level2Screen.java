/*
 * Level 2 layout: a robot, a row of wall tiles, four cans at y 88 spaced 50 apart from x 475 to
 * 625, an apple at x 50 and an exit at x 700. Restart rebuilds this level, and the next one is
 * Level3Screen.
 */
package unnamed;

import com.lantenex.ld48.lowmemory.core.Registry;

public final class Level2Screen extends LevelScreen {

  public Level2Screen(Registry registry) {
    super(registry);
  }

  @Override
  protected final BaseScreen createRestartScreen() {
    return new Level2Screen(registry);
  }
  
  @Override
  protected final void buildLevel() {
    addRobot(300, 24, 160);
    addWallTiles(600, 64, 150, 8);
    addCan(475, 88);
    addCan(525, 88);
    addCan(575, 88);
    addCan(625, 88);
    addApple(50, 24);
    addExit(700, 88);
  }

  @Override
  protected final BaseScreen createNextLevel() {
    return new Level3Screen(registry);
  }
 
  @Override
  public final String getLevelName() {
    return "02";
  }

  @Override
  public final String getObjectiveText() {
    return "Level 2";
  }
}
