/*
 * Handles the menu's Start button: when it changes, the game switches to a new Level1Screen built
 * from the menu's registry.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

final class StartClickListener extends ChangeListener {
    private MenuScreen menuScreen;

    StartClickListener(MenuScreen menuScreen) {
        this.menuScreen = menuScreen;
    }

    @Override
    public final void changed(ChangeEvent event, Actor actor) {
        menuScreen.registry.game.setScreen(new Level1Screen(menuScreen.registry));
    }
}
