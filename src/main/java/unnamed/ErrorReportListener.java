/*
 * Button handler for ErrorReportScreen: any change event replaces the screen with a new
 * ManualScreen built from the same registry.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;

final class ErrorReportListener extends ChangeListener {

  private ErrorReportScreen screen;

  ErrorReportListener(ErrorReportScreen screen) {
    this.screen = screen;
  }

  @Override
  public final void changed(ChangeEvent event, Actor actor) {
    screen.registry.game.setScreen(new ManualScreen(screen.registry));
  }
}
