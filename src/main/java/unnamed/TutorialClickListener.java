/*
 * Handles the menu's Tutorial button: when it changes, the game switches to a new
 * ErrorReportScreen built from the menu's registry.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

final class TutorialClickListener extends ChangeListener {
    private MenuScreen menuScreen;

    TutorialClickListener(MenuScreen menuScreen) {
        this.menuScreen = menuScreen;
    }

    @Override
    public final void changed(ChangeEvent event, Actor actor) {
        menuScreen.registry.game.setScreen(new ErrorReportScreen(menuScreen.registry));
    }
}
