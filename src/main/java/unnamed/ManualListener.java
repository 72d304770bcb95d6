/*
 * Handler for ManualScreen's button: any change event replaces the screen with a new
 * TutorialScreen that shares the same registry.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;

final class ManualListener extends ChangeListener {

  private ManualScreen screen;

  ManualListener(ManualScreen screen) {
    this.screen = screen;
  }

  @Override
  public final void changed(ChangeEvent event, Actor actor) {
    screen.registry.game.setScreen(new TutorialScreen(screen.registry));
  }
}
