package unnamed;

import java.lang.reflect.Proxy;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Predicate;

import org.junit.BeforeClass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ScreenUtils;
import com.lantenex.ld48.lowmemory.core.Registry;

/**
 * Starts the game once per test JVM as the launcher does, drives it on the render thread, and
 * holds keys for the code that reads them through Gdx.app.getInput().
 */
public abstract class GameHarness {
	private static final Set<Integer> held = ConcurrentHashMap.newKeySet();
	private static Input keyInput;
	static Registry registry;

	@BeforeClass
	public static void start() throws Exception {
		if (registry == null) {
			registry = new Registry("desktop");
			LwjglApplicationConfiguration config = DesktopLauncher.createConfiguration();
			config.forceExit = false;
			new LwjglApplication(registry.game, config) {
				@Override
				public Input getInput() {
					if (keyInput == null) {
						final Input real = super.getInput();
						keyInput = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] {Input.class},
								(proxy, method, args) -> method.getName().equals("isKeyPressed") && held.contains(args[0])
										? Boolean.TRUE : method.invoke(real, args));
					}
					return keyInput;
				}
			};
			waitFor(() -> registry.game.getScreen() instanceof MenuScreen, 30);
		}
	}

	static <T> T run(Callable<T> task) throws Exception {
		FutureTask<T> future = new FutureTask<T>(task);
		Gdx.app.postRunnable(future);
		try {
			return future.get(10, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			if (e.getCause() instanceof Error) {
				throw (Error) e.getCause();
			}
			throw e;
		}
	}

	static void waitFor(Callable<Boolean> condition, int seconds) throws Exception {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (Gdx.app == null || !run(condition)) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			Thread.sleep(20);
		}
	}

	static Screen screen() throws Exception {
		return run(() -> registry.game.getScreen());
	}

	/** Builds the screen on the render thread, which its GL resources need, and shows it. */
	static <T extends Screen> T show(final Function<Registry, T> create) throws Exception {
		return run(() -> {
			T screen = create.apply(registry);
			registry.game.setScreen(screen);
			return screen;
		});
	}

	/** Clicks at (x, y) in the 800 x 600 view, y counted upward as the stage places buttons. */
	static void click(final int x, final int y) throws Exception {
		run(() -> {
			InputProcessor processor = Gdx.input.getInputProcessor();
			processor.touchDown(x, Registry.HEIGHT - y, 0, Input.Buttons.LEFT);
			processor.touchUp(x, Registry.HEIGHT - y, 0, Input.Buttons.LEFT);
			return null;
		});
	}

	static void hold(int... keys) {
		for (int key : keys) {
			held.add(key);
		}
	}

	static void releaseKeys() {
		held.clear();
	}

	static void waitTicks(final LevelScreen level, int count) throws Exception {
		final int end = run(() -> level.getTicks()) + count;
		waitFor(() -> level.getTicks() >= end, 10);
	}

	/** Puts the robot's body at (x, y) in world units, as if it had flown there. */
	static void moveRobot(final LevelScreen level, final float x, final float y) throws Exception {
		run(() -> {
			body(level, level.robot.robot::equals).setTransform(x, y, 0);
			return null;
		});
	}

	/** The first body of the level whose entity matches; call on the render thread. */
	static Body body(LevelScreen level, Predicate<Object> entity) {
		Array<Body> bodies = new Array<Body>();
		level.world.getBodies(bodies);
		for (Body body : bodies) {
			if (entity.test(body.getUserData())) {
				return body;
			}
		}
		throw new AssertionError("no such body");
	}

	/**
	 * From the level on screen, puts the robot on each level's first exit and clicks Continue,
	 * expecting the given screens in turn.
	 */
	static void escapeThrough(Class<?>... next) throws Exception {
		for (final Class<?> expected : next) {
			final LevelScreen level = (LevelScreen) screen();
			AnimatedEntity exit = run(() -> level.exits.first());
			moveRobot(level, exit.x, exit.y);
			waitFor(() -> level.transmitted, 5);
			// Continue, on the results menu
			click(400, 299);
			waitFor(() -> expected.isInstance(registry.game.getScreen()), 5);
		}
	}

	/** Renders the current screen and tells whether anything but black lies in the rectangle. */
	static boolean drawsIn(final int x, final int y, final int width, final int height) throws Exception {
		return run(() -> {
			registry.game.getScreen().render(0);
			byte[] rgba = ScreenUtils.getFrameBufferPixels(x, y, width, height, false);
			for (int i = 0; i < rgba.length; i++) {
				if (i % 4 != 3 && rgba[i] != 0) {
					return true;
				}
			}
			return false;
		});
	}
}
