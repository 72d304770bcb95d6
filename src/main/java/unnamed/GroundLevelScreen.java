/*
 * Builds the level that precedes the win screen, with walls, cans, an apple and a door exit built
 * by hand instead of through addExit. show adds a sign font, and render draws three centered sign
 * lines on the HUD batch after the base level has drawn, so the text lands on top.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.lantenex.ld48.lowmemory.core.Registry;

public final class GroundLevelScreen extends LevelScreen {
	// fonts
	private BitmapFont signFont;

	public GroundLevelScreen(Registry registry) {
		super(registry);
	}

	@Override
	protected final BaseScreen createRestartScreen() {
		return new GroundLevelScreen(registry);
	}

	@Override
	public final void show() {
		super.show();

		// get fonts
		signFont = registry.assetManager.get("fonts/liberation-sans-18-bold.fnt");
	}

	@Override
	protected final void buildLevel() {
		// robot
		addRobot(80, 24, 200);

		// walls
		addWallTiles(160, 159, 8, 150);
		addWallTiles(312, 375, 160, 8);

		// trash
		addCan(515, 390);
		addCan(530, 390);
		addCan(545, 390);
		addCan(745, 20);
		addCan(760, 20);
		addApple(790, 271);

		// walls
		addWallTiles(620, 250, 180, 8);
		addWallTiles(450, 105, 8, 96);
		addWallTiles(635, 335, 148, 45);

		{
			// locked exit
			final FixtureDef fixtureDef = new FixtureDef();
			final BodyDef bodyDef = new BodyDef();

			PolygonShape exitShape = new PolygonShape();

			bodyDef.type = BodyDef.BodyType.StaticBody;
			// Pixel coordinates are divided by 32 to get world units, so this position is
			// (19.6875, 0.96875).
			bodyDef.position.set(630 / 32f, 31 / 32f);
			bodyDef.fixedRotation = true;
			// setAsBox takes half extents, so the box is 12 by 12 pixels; as a sensor, it reports
			// contacts without producing a collision response.
			exitShape.setAsBox(6 / 32f, 6 / 32f);
			fixtureDef.shape = exitShape;
			fixtureDef.isSensor = true;

			AnimatedSprite door = new AnimatedSprite(doorAnimation);

			Body exitBody = world.createBody(bodyDef);
			exitBody.createFixture(fixtureDef);
			exitBody.setUserData(door);
			// Aligns the door sprite's draw corner with the body it is attached to as user data.
			door.moveTo(exitBody.getPosition());
			exits.add(door);

			// The fixture keeps its own copy of the shape, so the shape can be freed once the
			// fixture exists.
			exitShape.dispose();
		}
	}

	@Override
	public final void render(float delta) {
		super.render(delta);

		hudBatch.begin();
		signFont.setColor(0, 0, 0, 1);
		drawCenteredText(signFont, hudBatch, "ALIEN CONTAINMENT FACILITY", 635, 415);
		drawCenteredText(signFont, hudBatch, "DOOR MUST REMAIN", 635, 380);
		drawCenteredText(signFont, hudBatch, "LOCKED AT ALL TIMES", 635, 355);
		hudBatch.end();
	}

	@Override
	protected final BaseScreen createNextLevel() {
		return new WinScreen(registry);
	}

	@Override
	public final String getLevelName() {
		return "00";
	}

	@Override
	public final String getObjectiveText() {
		return "Ground Level";
	}
}
