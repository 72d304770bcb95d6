/*
 * Lays out the tutorial4 level with a robot, an exit, an apple and two cans, and overlays a pickup
 * hint on the HUD. Restart creates a fresh Tutorial4Screen, and completion leads to
 * Tutorial5Screen.
 */
package unnamed;

import com.lantenex.ld48.lowmemory.core.Registry;

/**
 * Fetch.
 */
public final class Tutorial4Screen extends LevelScreen {
	public Tutorial4Screen(Registry registry) {
		super(registry);
	}

	@Override
	protected final BaseScreen createRestartScreen() {
		return new Tutorial4Screen(registry);
	}

	@Override
	protected final void buildLevel() {
		addRobot(250, 24, 40);
		addExit(550, 24);
		addApple(320, 24);
		addCan(370, 24);
		addCan(420, 24);
	}

	@Override
	public final void render(float delta) {
		super.render(delta);

		// The hint shows only while the robot has fuel left and the phase is READY.
		if (robot.fuel > 0 && state == GamePhase.READY) {
			hudBatch.begin();
			font.draw(hudBatch, "Tutorial", 25, 400);
			font.draw(hudBatch, "Pick up garbage for fuel", 25, 375);
			hudBatch.end();
		}
	}

	@Override
	protected final BaseScreen createNextLevel() {
		return new Tutorial5Screen(registry);
	}

	@Override
	public final String getLevelName() {
		return "tutorial4";
	}

	@Override
	public final String getObjectiveText() {
		return "Tutorial";
	}
}
