/*
 * Runs one physics-based level. show() builds the Box2D world, assets, boundary walls, HUD buttons
 * and input chain, then calls the subclass's buildLevel() to place the robot, exits and items.
 * render() draws the world and HUD every frame and advances a fixed 0.05-second tick, in which
 * step() drives a GamePhase state machine: READY waits for a key, RECORD stores one Thrust per
 * tick into a 200-slot buffer, PLAY replays that buffer through the ThrusterController, and DIRECT
 * steers from live keys. Setting transmitted freezes the simulation and shows the results menu,
 * while running out of fuel shows the restart buttons.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Array;
import com.lantenex.ld48.lowmemory.core.Registry;

public abstract class LevelScreen extends BaseScreen {

	World world;
	private Box2DDebugRenderer debugRenderer;
	/**
	 * Reused buffer that world.getBodies refills each frame; both render() and step() iterate it
	 * and cast each body's user data to Entity, so every body must carry an Entity.
	 */
	private final Array<Body> bodies = new Array<Body>(16);
	/**
	 * Time not yet consumed by fixed ticks; it also yields the interpolation factor for drawing.
	 */
	private float elapsed = 0;
	
	private SpriteBatch batch;
	private ShapeRenderer shapes;
	private OrthographicCamera camera;

	private Animation robotWaitAnimation;
	private Animation robotMoveAnimation;
	private Animation thrustersAnimation;
	private Animation thrustersFlippedAnimation;
	private Animation exitOutlineAnimation;
	private Animation exitInsideAnimation;
	Animation doorAnimation;

	private Sprite leftCommandSprite;
	private Sprite rightCommandSprite;
	private Sprite upCommandSprite;

	private Sprite canSprite;
	private Sprite appleSprite;

	private Sound thrusterSound;
	private Sound pickupSound;
	private Sound recordSound;
	private Sound warpSound;

	protected SpriteBatch hudBatch;
	private ShapeRenderer hudShapes;
	protected BitmapFont font;
	private Skin skin;
	private Stage stage;


	private PauseMenu results;


	boolean debugEnabled = false;
	/**
	 * Count of fixed 0.05-second ticks, 20 per second, driving the TIME display, blinking, beep
	 * timing and getScore().
	 */
	private int ticks = 0;
	/**
	 * Tick at which the recording beep last played, so several frames rendered within one tick
	 * play it only once.
	 */
	private int beepTick = -1;
	ThrusterController robot;
	final Array<AnimatedEntity> exits = new Array<AnimatedEntity>(4);

	private String seed;

	GamePhase state = GamePhase.READY;

	boolean cheatEnabled = false;
	boolean transmitted = false;
	private boolean lost = false;
	private boolean won = false;
	private boolean transmissionStarted = false;
	/**
	 * Incremented each time recording starts from READY; a value below 2 earns the 200-point bonus
	 * in getScore().
	 */
	private int attempts = 0;

	private int commandIndex = 0;
	/**
	 * One slot per simulation tick, so 200 slots at 0.05 s give a 10-second recording; null means
	 * no thrust on that tick.
	 */
	private Thrust[] commands = new Thrust[200];

	public LevelScreen(Registry registry) {
		super(registry);
	}

	protected abstract BaseScreen createRestartScreen();

	@Override
	public void show () {
		this.world = new World(new Vector2(0, -9.8f), true);
		debugRenderer = new Box2DDebugRenderer();

		this.batch = new SpriteBatch();
		shapes = new ShapeRenderer();
		this.camera = new OrthographicCamera();
		// At 32 pixels per unit, 25 by 18.75 world units match 800 by 600 pixels.
		camera.setToOrtho(false, 25, 18.75f);
		// Shifting the view down 1.5625 units, which is 50 pixels, leaves room for the 50-pixel
		// command strip drawn along the bottom of the HUD.
		camera.translate(0, -1.5625f);
		camera.update();
		this.batch.setProjectionMatrix(camera.combined);
		shapes.setProjectionMatrix(camera.combined);

		TextureAtlas atlas = registry.assetManager.get("textures.atlas");
		robotWaitAnimation = new Animation(7 * 0.05f, atlas.createSprites("sprites/robot-wait"), Animation.LOOP);
		robotMoveAnimation = new Animation(2.5f * 0.05f, atlas.createSprites("sprites/robot-move"), Animation.LOOP);
		thrustersAnimation = new Animation(2 * 0.05f, atlas.createSprites("sprites/thrusters"), Animation.LOOP);
		// A separate sprite set is created for flipping, so the frames of thrustersAnimation stay
		// unflipped.
		Array<Sprite> regions = atlas.createSprites("sprites/thrusters");
		for (final Sprite region : regions) {
			region.flip(true, false);
		}
		thrustersFlippedAnimation = new Animation(2 * 0.05f, regions, Animation.LOOP);
		exitOutlineAnimation = new Animation(8.5f * 0.05f, atlas.createSprites("sprites/exit-outline"), Animation.LOOP);
		exitInsideAnimation = new Animation(3 * 0.05f, atlas.createSprites("sprites/exit-inside"), Animation.LOOP);
		doorAnimation = new Animation(0 * 0.05f, atlas.createSprites("sprites/door2"), Animation.LOOP);

		// One arrow image is copied three times and tinted and oriented differently: red pointing
		// left, blue flipped to the right, orange rotated to point up.
		leftCommandSprite = atlas.createSprite("sprites/commandArrow");
		leftCommandSprite.setColor(1, 0.2f, 0.2f, 1);
		rightCommandSprite = atlas.createSprite("sprites/commandArrow");
		rightCommandSprite.setColor(0.5f, 0.5f, 1, 1);
		rightCommandSprite.flip(true, false);
		upCommandSprite = atlas.createSprite("sprites/commandArrow");
		upCommandSprite.setColor(1, 0.8f, 0.3f, 1);
		upCommandSprite.rotate90(true);

		canSprite = atlas.createSprite("sprites/can");
		appleSprite = atlas.createSprite("sprites/apple");

		thrusterSound = registry.assetManager.get("thruster1.wav");
		pickupSound = registry.assetManager.get("pickup.wav");
		recordSound = registry.assetManager.get("recording.wav");
		warpSound = registry.assetManager.get("warpout.wav");

		world.setContactListener(new WorldContactListener(this));
		// setAsBox takes half extents, so the floor and ceiling are 0.5 units thick and twice the
		// viewport width; the side walls centred at -0.255 and width+0.255 have inner faces 0.005
		// units outside the screen edges.
		addWall(camera.viewportWidth / 2, 0, camera.viewportWidth, 0.25f);
		addWall(camera.viewportWidth / 2, camera.viewportHeight, camera.viewportWidth, 0.25f);
		addWall(-0.25f - 0.005f, camera.viewportHeight / 2, 0.25f, camera.viewportHeight);
		addWall(camera.viewportWidth + (0.25f + 0.005f), camera.viewportHeight / 2, 0.25f, camera.viewportHeight);

		// Runs after the animations, sprites, sounds and walls exist, because the add methods use
		// them; it must call addRobot exactly once, since render() and step() dereference robot.
		buildLevel();

		hudBatch = new SpriteBatch();
		hudShapes = new ShapeRenderer();
		font = registry.assetManager.get("fonts/pixel-font.fnt");
		skin = registry.assetManager.get("ui.json", Skin.class);
		stage = new Stage();

		TextButton tryAgain = new TextButton("Restart Level", skin);
		tryAgain.setSize(300, 48);
		tryAgain.setPosition(250, 225);
		tryAgain.addListener(new RestartListener(this));
		stage.addActor(tryAgain);

		TextButton quit = new TextButton("Quit", skin);
		quit.setSize(300, 48);
		quit.setPosition(250, 165);
		quit.addListener(new QuitListener(this));
		stage.addActor(quit);

		// The stage receives events first, so the Restart and Quit buttons take clicks before the
		// debug key handler sees input.
		InputMultiplexer multiplexer = new InputMultiplexer();
		multiplexer.addProcessor(stage);
		multiplexer.addProcessor(new DebugInputHandler(this));
		Gdx.input.setInputProcessor(multiplexer);

		this.seed = Registry.generateClientId();
		registry.scoreTransmitter.sendEvent("start", this);
	}

	@Override
	public void hide () {
		batch.dispose();
		shapes.dispose();
		world.dispose();
		debugRenderer.dispose();

		hudBatch.dispose();
		hudShapes.dispose();
		stage.dispose();

		Gdx.input.setInputProcessor(null);
		// The results menu is created only after transmission, so its resources are disposed only
		// when it exists.
		if (results != null) {
			results.stage.dispose();
			results.batch.dispose();

			Gdx.input.setInputProcessor(null);
		}
	}

	@Override
	public void render (float delta) {

		elapsed += delta;
		world.getBodies(bodies);

		Gdx.gl.glClearColor(0.12f, 0.12f, 0.12f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Fraction of the way from the last physics tick to the next, capped at 1; for example,
		// 0.03 s elapsed gives 0.6.
		final float alpha = Math.min(elapsed / 0.05f, 1);

		batch.begin();
		for (final AnimatedEntity exit : exits) {
			exit.draw(batch);
		}

		for (final Body body : bodies) {
			((Entity) body.getUserData()).drawInterpolated(alpha, delta, batch);
		}
		batch.end();

		for (final Body body : bodies) {
			((Entity) body.getUserData()).drawShapes(shapes);
		}


		hudBatch.begin();

		drawShadowedText(font, hudBatch, "FUEL", (Registry.WIDTH - 780) / 2, 590);
		// Each tick is 0.05 s, so 250 ticks display as " 12"; values are padded to three
		// characters, and anything above 999 shows "---".
		final int seconds = (int) (ticks * 0.05f);
		drawShadowedText(font, hudBatch, "TIME " + (seconds < 10 ? "  " + seconds : seconds < 100 ? " " + seconds : seconds > 999 ? "---" : String.valueOf(seconds)), 694, 590);

		drawShadowedCenteredText(font, hudBatch, getObjectiveText(), Registry.HEIGHT - 21);

		if (debugEnabled) {
			drawShadowedText(font, hudBatch, "FPS: " + Gdx.graphics.getFramesPerSecond(), (Registry.WIDTH - 780) / 2, 560);
			drawShadowedText(font, hudBatch, "" + robot.fuel, 200, 590);
			drawShadowedText(font, hudBatch, "(" + Gdx.input.getX() + "," + (550 - Gdx.input.getY()) + ")", (Registry.WIDTH - 780) / 2, 530);
		}

		// The phase prompts appear only while fuel remains, and the restart hint in READY appears
		// only after a first transmission.
		if (robot.fuel > 0) {
			if (state == GamePhase.READY) {
				drawShadowedCenteredText(font, hudBatch, "RECORD TRANSMISSION", 520);
				if (transmissionStarted) {
					drawShadowedCenteredText(font, hudBatch, "R: RESTART LEVEL", 490);
				}
			}
			if (state == GamePhase.RECORD) {
				drawShadowedCenteredText(font, hudBatch, "ESC: CANCEL   ENTER: SEND", 490);
				// The label is shown for 12 of every 20 ticks, which is 0.6 of each second.
				if (ticks % 20 < 12) {
					drawShadowedCenteredText(font, hudBatch, "RECORDING", 520);
				}
			}
			if (state == GamePhase.PLAY && !transmitted) {
				drawShadowedCenteredText(font, hudBatch, "TRANSMITTING", 520);
				drawShadowedCenteredText(font, hudBatch, "R: RESTART LEVEL", 490);
			}
		}

		hudBatch.end();

		if (state == GamePhase.RECORD) {
			// A beep plays once a second, on ticks 3, 23, 43 and so on; beepTick stops repeats
			// when several frames render within the same tick.
			if (ticks % 20 == 3 && ticks != beepTick) {
				beepTick = ticks;
				recordSound.play(0.2f);
			}
		}

		if (debugEnabled) {
			debugRenderer.render(world, camera.combined);
		}

		hudShapes.begin(ShapeRenderer.ShapeType.Filled);
		hudShapes.setColor(0, 0.4f, 0.2f, 1);
		hudShapes.rect(67, Registry.HEIGHT - 28, 102, 12);
		hudShapes.setColor(0, 0.2f, 0.05f, 1);
		hudShapes.rect(68, Registry.HEIGHT - 27, 100, 10);
		hudShapes.setColor(0, 0.75f, 0.2f, 1);
		// The bar width scales fuel against 200, so fuel 50 draws a 25-pixel bar inside the
		// 100-pixel track.
		hudShapes.rect(68, Registry.HEIGHT - 27, 100 * (robot.fuel / 200f), 10);

		hudShapes.setColor(0, 0, 0, 1);
		hudShapes.rect(0, 0, Registry.WIDTH, 50);
		hudShapes.setColor(0, 0.7f, 0, 1);
		// Each command slot is 4 pixels wide, so the cursor for slot 10 sits at x 41, and 200
		// slots span 800 pixels.
		hudShapes.rect((commandIndex << 2) + 1, 10, 1, 30);
		hudShapes.end();
		drawCommands();

		// Once transmitted, the won flag makes the win event, robot disabling and warp sound
		// happen a single time, while the results text and menu redraw every frame.
		if (transmitted) {
			if (results == null) {
				results = new PauseMenu(registry, this);
			}
			robot.stopThrusters();

			if (!won) {
				registry.scoreTransmitter.sendEvent("win", this);
				robot.robot.disabled = true;
				warpSound.play(0.5f);
				won = true;
			}

			results.batch.begin();
			// The Ace message is chosen from results.attempts, not from this screen's attempts
			// field.
			if (results.attempts < 2) {
				drawShadowedCenteredText(results.font, results.batch, "Robot has escaped - Ace!", 450);
			} else {
				drawShadowedCenteredText(results.font, results.batch, "Robot has escaped", 450);
			}
			drawShadowedCenteredText(results.font, results.batch, "Score: " + results.score, 400);
			results.batch.end();
			results.stage.draw();
		} else if (robot.fuel <= 0) {
			hudBatch.begin();
			drawShadowedCenteredText(font, hudBatch, "Out of fuel", 350);
			hudBatch.end();

			// This branch runs every frame, so the lost flag sends the lose event only once.
			if (!lost) {
				registry.scoreTransmitter.sendEvent("lose", this);
				lost = true;
			}
			stage.draw();
		}


		// fixed simulation step of 0.05 seconds
		if (elapsed > 0.05f && !transmitted) {
			// At most one tick runs per frame, and none after transmission, which freezes the
			// world beneath the results menu.
			elapsed -= 0.05f;
			ticks++;
			step();
		}
	}

	private void drawCommands() {
		hudBatch.begin();
		// In DIRECT mode the buffer is unused, so the strip shows a banner instead of arrows.
		if (state != GamePhase.DIRECT) {
			for (int i = 0; i < commands.length; i++) {
				final Thrust command = commands[i];
				// Slot i is drawn from 4*i - 2, so slot 0 starts at x -2 and slot 1 at x 2.
				final int x = (i << 2) - 2;
				if (command == Thrust.L) {
					leftCommandSprite.setPosition(x, 20);
					leftCommandSprite.draw(hudBatch);
				} else if (command == Thrust.R) {
					rightCommandSprite.setPosition(x, 20);
					rightCommandSprite.draw(hudBatch);
				} else if (command == Thrust.U) {
					upCommandSprite.setPosition(x, 20);
					upCommandSprite.draw(hudBatch);
				}
			}
		} else {
			drawCenteredText(font, hudBatch, "--- CHEAT MODE --- DIRECT CONTROL --- CHEAT MODE ---", 400, 30);
		}
		hudBatch.end();
	}

	/**
	 * Advances one tick: the phase switch sets thrusters or changes phase from keys polled this
	 * tick, then the world steps 0.05 s with 6 velocity and 2 position iterations, and each entity
	 * is moved to its body's new position.
	 */
	private void step() {

		switch (state) {
			case READY: {
				final Input input = Gdx.app.getInput();
				// Starting to record resets the write index and counts an attempt; keys are first
				// stored on the next tick, at slot 0.
				if (input.isKeyPressed(Input.Keys.LEFT) || input.isKeyPressed(Input.Keys.RIGHT)
						|| input.isKeyPressed(Input.Keys.UP) || input.isKeyPressed(Input.Keys.SPACE)) {
					commandIndex = 0;
					attempts++;
					state = GamePhase.RECORD;
				}
				// Once another screen has been set, returning skips this tick's world step and
				// entity moves.
				if (handleMenuKey()) {
					return;
				}
				break;
			}
			case RECORD: {
				final Input input = Gdx.app.getInput();
				// ESC clears every slot and returns to READY; the attempt already counted is kept.
				if (input.isKeyPressed(Input.Keys.ESCAPE)) {
					for (int i = 0; i < commands.length; i++) {
						commands[i] = null;
					}
					commandIndex = 0;
					state = GamePhase.READY;
					break;
				}
				// ENTER starts playback from slot 0, and slots not yet recorded are still null, so
				// the robot gets no thrust for the rest of the 200 ticks.
				if (input.isKeyPressed(Input.Keys.ENTER)) {
					commandIndex = 0;
					state = GamePhase.PLAY;
					transmissionStarted = true;
					robot.activate();
					break;
				}
				// Left and right together, or no arrow key, store an empty slot; UP takes priority
				// over a single side key.
				if (input.isKeyPressed(Input.Keys.LEFT) && input.isKeyPressed(Input.Keys.RIGHT)) {
					commands[commandIndex] = null;
				} else if (input.isKeyPressed(Input.Keys.UP)) {
					commands[commandIndex] = Thrust.U;
				} else if (input.isKeyPressed(Input.Keys.LEFT)) {
					commands[commandIndex] = Thrust.L;
				} else if (input.isKeyPressed(Input.Keys.RIGHT)) {
					commands[commandIndex] = Thrust.R;
				} else {
					commands[commandIndex] = null;
				}
				commandIndex++;
				// Filling all 200 slots starts playback automatically, exactly as ENTER does.
				if (commandIndex >= commands.length) {
					commandIndex = 0;
					state = GamePhase.PLAY;
					transmissionStarted = true;
					robot.activate();
				}
				break;
			}
			case PLAY: {
				final Thrust command = commands[commandIndex];
				// Thrusters are cleared every tick, so each slot fires only for its own 0.05 s; U
				// fires both sides at once.
				robot.stopThrusters();
				if (command == Thrust.U) {
					robot.thrustRight();
					robot.thrustLeft();
				} else if (command == Thrust.L) {
					robot.thrustLeft();
				} else if (command == Thrust.R) {
					robot.thrustRight();
				}
				commandIndex++;
				// After the last slot, the buffer is emptied and the robot is deactivated back in
				// READY, keeping its remaining fuel for another recording.
				if (commandIndex >= commands.length) {
					commandIndex = 0;
					for (int i = 0; i < commands.length; i++) {
						commands[i] = null;
					}
					state = GamePhase.READY;
					robot.stopThrusters();
					robot.robot.activated = false;
				}
				if (handleMenuKey()) {
					return;
				}
				break;
			}
			case DIRECT: {
				final Input input = Gdx.app.getInput();
				robot.stopThrusters();
				// Here both side keys act like UP, unlike RECORD, where they store an empty slot.
				if (input.isKeyPressed(Input.Keys.LEFT) && input.isKeyPressed(Input.Keys.RIGHT)) {
					robot.thrustRight();
					robot.thrustLeft();
				} else if (input.isKeyPressed(Input.Keys.UP)) {
					robot.thrustRight();
					robot.thrustLeft();
				} else if (input.isKeyPressed(Input.Keys.LEFT)) {
					robot.thrustLeft();
				} else if (input.isKeyPressed(Input.Keys.RIGHT)) {
					robot.thrustRight();
				}
				break;
			}
		}

		world.step(0.05f, 6, 2);
		for (final Body body : bodies) {
			((Entity) body.getUserData()).moveTo(body.getPosition());
		}
	}

	protected abstract void buildLevel();

	protected abstract BaseScreen createNextLevel();

	public final int getScore() {
		// Example: fuel 30, 400 ticks and 1 attempt give 600 + 200 + 200 = 1000; each tick past
		// 600 subtracts a point, and the total never drops below 0.
		return Math.max(0, (robot.fuel * 20) + (600 - ticks) + (attempts < 2 ? 200 : 0));
	}

	private void addWall(final float x, final float y, final float w, final float h) {
		BodyDef boxBodyDef = new BodyDef();
		FixtureDef boxFixtureDef = new FixtureDef();
		PolygonShape boxShape = new PolygonShape();
		boxBodyDef.type = BodyType.StaticBody;
		boxBodyDef.position.set(x, y);
		boxBodyDef.fixedRotation = true;
		// setAsBox takes half extents, so w and h are half the wall's width and height.
		boxShape.setAsBox(w, h);
		boxFixtureDef.shape = boxShape;
		boxFixtureDef.friction = 1.0f;
		boxFixtureDef.restitution = 0.0f;
		Body box = world.createBody(boxBodyDef);
		box.createFixture(boxFixtureDef);

		BoxEntity entity = new BoxEntity(w, h);
		box.setUserData(entity);
		entity.moveTo(box.getPosition());
		boxShape.dispose();
	}

	// level coordinates are in pixels, 32 pixels to a world unit
	protected final void addWallTiles(final float x, final float y, final float w, final float h) {
		// A tile value of 64 becomes 2 world units.
		addWall(x * 0.03125f, y * 0.03125f, w * 0.03125f, h * 0.03125f);
	}

	protected final void addRobot(final float x, final float y, final int fuel) {
		// Only one controller field exists, so a second robot is rejected.
		if (robot != null) {
			throw new IllegalStateException("Robot must be unique");
		}
		BodyDef boxBodyDef = new BodyDef();
		FixtureDef boxFixtureDef = new FixtureDef();
		PolygonShape boxShape = new PolygonShape();

		boxBodyDef.type = BodyType.DynamicBody;
		boxBodyDef.position.set(x * 0.03125f, y * 0.03125f);
		boxBodyDef.linearDamping = 0.8f;
		boxBodyDef.fixedRotation = true;

		// Half extents give a 0.75 by 1 unit box, which is 24 by 32 pixels.
		boxShape.setAsBox(0.375f, 0.5f);

		boxFixtureDef.shape = boxShape;
		boxFixtureDef.friction = 0.5f;
		boxFixtureDef.restitution = 0.0f;
		boxFixtureDef.density = 4000f;

		Robot entity = new Robot(robotWaitAnimation, robotMoveAnimation, thrustersAnimation, thrustersFlippedAnimation, pickupSound, thrusterSound);
		Body box = world.createBody(boxBodyDef);
		box.createFixture(boxFixtureDef);
		box.setUserData(entity);
		entity.moveTo(box.getPosition());
		robot = new ThrusterController(box, entity, fuel);
		boxShape.dispose();
	}

	protected final void addExit(final int x, final int y) {
		BodyDef boxBodyDef = new BodyDef();
		FixtureDef boxFixtureDef = new FixtureDef();
		PolygonShape boxShape = new PolygonShape();

		boxBodyDef.type = BodyType.StaticBody;
		boxBodyDef.position.set(x * 0.03125f, y * 0.03125f);
		boxBodyDef.fixedRotation = true;

		boxShape.setAsBox(0.1875f, 0.1875f);

		boxFixtureDef.shape = boxShape;
		// A sensor reports contacts without pushing bodies, so the robot can fly into the exit.
		boxFixtureDef.isSensor = true;

		AnimatedEntity entity = new AnimatedEntity(exitOutlineAnimation, exitInsideAnimation);
		Body box = world.createBody(boxBodyDef);
		box.createFixture(boxFixtureDef);
		box.setUserData(entity);
		entity.moveTo(box.getPosition());
		exits.add(entity);
		boxShape.dispose();
	}

	protected final void addCan(final int x, final int y) {
		BodyDef boxBodyDef = new BodyDef();
		FixtureDef boxFixtureDef = new FixtureDef();
		PolygonShape boxShape = new PolygonShape();

		boxBodyDef.type = BodyType.StaticBody;
		boxBodyDef.position.set(x * 0.03125f, y * 0.03125f);
		boxBodyDef.fixedRotation = true;

		boxShape.setAsBox(0.1875f, 0.25f);

		boxFixtureDef.shape = boxShape;
		// This uses the same sensor setup as the exits, but the item is not kept in any list.
		boxFixtureDef.isSensor = true;

		SmallSpriteItem entity = new SmallSpriteItem(canSprite);
		Body box = world.createBody(boxBodyDef);
		box.createFixture(boxFixtureDef);
		box.setUserData(entity);
		entity.moveTo(box.getPosition());
		boxShape.dispose();
	}

	protected final void addApple(final int x, final int y) {
		BodyDef boxBodyDef = new BodyDef();
		FixtureDef boxFixtureDef = new FixtureDef();
		PolygonShape boxShape = new PolygonShape();

		boxBodyDef.type = BodyType.StaticBody;
		boxBodyDef.position.set(x * 0.03125f, y * 0.03125f);
		boxBodyDef.fixedRotation = true;

		boxShape.setAsBox(0.1875f, 0.25f);

		boxFixtureDef.shape = boxShape;
		boxFixtureDef.isSensor = true;

		LargeSpriteItem entity = new LargeSpriteItem(appleSprite);
		Body box = world.createBody(boxBodyDef);
		box.createFixture(boxFixtureDef);
		box.setUserData(entity);
		entity.moveTo(box.getPosition());
		boxShape.dispose();
	}

	/**
	 * The robot touched an exit; render() turns this into the results menu.
	 */
	final void onAnimatedContact() {
		transmitted = true;
	}

	/**
	 * This is polled only from READY and PLAY, so R does nothing while recording or in DIRECT
	 * mode.
	 */
	private boolean handleMenuKey() {
		final Input input = Gdx.app.getInput();
		if (input.isKeyPressed(Input.Keys.R)) {
			registry.game.setScreen(createRestartScreen());
			return true;
		}
		return false;
	}

	public final ThrusterController getRobot() {
		return robot;
	}

	public final int getTicks() {
		return ticks;
	}

	public abstract String getLevelName();

	public abstract String getObjectiveText();

	public final int getAttempts() {
		return attempts;
	}

	public final String getSeed() {
		return seed;
	}

	public final boolean isCheatEnabled() {
		return cheatEnabled;
	}

}
