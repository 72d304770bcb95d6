/*
 * Plays a scrolling credits roll, then switches to a preset screen. show lays the rows out from y
 * 0 downward and starts a linear tween that raises scrollY through ScrollAccessor, and render
 * advances the tween and draws each row offset by scrollY. ScrollEndCallback sets the finished
 * flag when the tween completes, and SkipInputListener sets it on any key or touch. The next
 * render then switches to the screen given to setNextScreen, so that screen must be set before
 * then.
 */
package unnamed;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lantenex.ld48.lowmemory.core.Registry;

public class CreditsScreen extends BaseScreen {
	// libGDX helpers
	SpriteBatch batch;
	private TweenManager tweenManager;

	// fonts
	BitmapFont titleFont;
	BitmapFont headerFont;
	BitmapFont textFont;
	private BaseScreen nextScreen;

	boolean finished = false;

	float scrollY = 0;

	// displayed text
	private final CreditLine[] lines = {
			new TitleCreditLine(this, "Low Memory"),
			new TextCreditLine(this, "A Ludum Dare 27 Game"),
			new TextCreditLine(this, "by pixelsmith"),
			new TextCreditLine(this, "Written in 48 hours"),
			new BlankLevel(this),
			new TextCreditLine(this, "Built on libGDX"),
			new TextCreditLine(this, "http://libgdx.badlogicgames.com/")
	};

	static {
		// Tween.to on this screen needs an accessor for the class, and registering it once at
		// class load covers every instance.
		Tween.registerAccessor(CreditsScreen.class, new ScrollAccessor());
	}

	public CreditsScreen(Registry registry) {
		super(registry);
	}

	public final BaseScreen setNextScreen(BaseScreen nextScreen) {
		this.nextScreen = nextScreen;
		return this;
	}

	@Override
	public void show() {
		batch = new SpriteBatch();

		// tween helper
		tweenManager = new TweenManager();

		// fonts
		titleFont = registry.assetManager.get("fonts/liberation-sans-48-bold.fnt");
		headerFont = registry.assetManager.get("fonts/liberation-sans-24-bold.fnt");
		textFont = registry.assetManager.get("fonts/liberation-sans-18.fnt");
		registry.assetManager.get("fonts/liberation-sans-18-bold.fnt");
		registry.assetManager.get("fonts/liberation-sans-14.fnt");

		// listen for input
		Gdx.input.setInputProcessor(new SkipInputListener(this));

		// Each row returns the y for the row below it, so y ends negative by the total text
		// height.
		float y = 0;
		for (CreditLine line : lines) {
			y = line.layout(y);
		}

		// The scroll distance is the text height plus the screen height; for example, 300 of text
		// with a 600-high screen gives 900, tweened over 10 seconds.
		float height = -y + Registry.HEIGHT;

		// scroll at 90 pixels per second
		// 600 pixels (height) + text size
		Tween.to(this, 0, height / 90f).
				target(height).
				ease(Linear.INOUT).
				setCallback(new ScrollEndCallback(this)).
				start(tweenManager);
	}

	@Override
	public void hide() {
		tweenManager = null;
		batch.dispose();
		Gdx.input.setInputProcessor(null);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		tweenManager.update(delta);

		batch.begin();

		for (CreditLine line : lines) {
			line.draw(scrollY);
		}
		batch.end();

		// This is checked after drawing, so the current frame completes before the screen changes.
		if (finished) {
			registry.game.setScreen(nextScreen);
		}
	}
}
