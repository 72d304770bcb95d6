/*
 * Continue handler used by PauseMenu: on a change event it asks the given level for its successor
 * through createNextLevel and makes that the game's current screen.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.lantenex.ld48.lowmemory.core.Registry;

final class NextLevelListener extends ChangeListener {

  private LevelScreen level;
  private Registry registry;
      
  NextLevelListener(LevelScreen level, Registry registry) {
    this.level = level;
    this.registry = registry;
  }
  
  @Override
  public final void changed(ChangeEvent event, Actor actor) {
    // Gets a new screen object on each event; for example Level1Screen yields a fresh
    // Level2Screen.
    registry.game.setScreen(level.createNextLevel());
  }
}
