/*
 * Queues every asset the game later fetches on the AssetManager it extends, starting with what the
 * loading screen itself needs. Queued assets only become available to get once the manager has
 * finished loading them.
 */
package unnamed;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.SkinLoader.SkinParameter;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public final class GameAssets extends AssetManager {
	public final void loadAssets() {
		LoadingScreen.loadAssets(this);

		load("fonts/liberation-mono-16.fnt", BitmapFont.class);
		load("fonts/liberation-sans-14.fnt", BitmapFont.class);
		load("fonts/liberation-sans-14.fnt", BitmapFont.class);
		load("fonts/liberation-sans-18.fnt", BitmapFont.class);
		load("fonts/liberation-sans-18-bold.fnt", BitmapFont.class);
		load("fonts/liberation-sans-24.fnt", BitmapFont.class);
		load("fonts/liberation-sans-24-bold.fnt", BitmapFont.class);
		load("fonts/liberation-sans-48.fnt", BitmapFont.class);
		load("fonts/liberation-sans-48-bold.fnt", BitmapFont.class);
		load("fonts/pixel-font.fnt", BitmapFont.class);
		load("textures.atlas", TextureAtlas.class);
		// The skin reads its regions from textures.atlas, which is queued just above, so both use
		// one atlas.
		load("ui.json", Skin.class, new SkinParameter("textures.atlas"));
		load("thruster1.wav", Sound.class);
		load("pickup.wav", Sound.class);
		load("recording.wav", Sound.class);
		load("warpout.wav", Sound.class);
	}
}
