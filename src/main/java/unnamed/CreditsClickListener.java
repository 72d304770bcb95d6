/*
 * Handles the menu's Credits button: it builds a CreditsScreen from the menu's registry, switches
 * the game to it, then hands it the menu through setNextScreen.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

final class CreditsClickListener extends ChangeListener {
    private MenuScreen menuScreen;

    CreditsClickListener(MenuScreen menuScreen) {
        this.menuScreen = menuScreen;
    }

    @Override
    public final void changed(ChangeEvent event, Actor actor) {
        CreditsScreen creditsScreen = new CreditsScreen(menuScreen.registry);
        menuScreen.registry.game.setScreen(creditsScreen);
        creditsScreen.setNextScreen(menuScreen);
    }
}
