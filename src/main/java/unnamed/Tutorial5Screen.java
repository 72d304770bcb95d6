/*
 * Lays out the tutorial5 level with a robot, an exit, three apples, two cans and a small wall, and
 * overlays hint text about flying over obstacles. Restart creates a fresh Tutorial5Screen, and
 * completion leads to Level1Screen.
 */
package unnamed;

import com.lantenex.ld48.lowmemory.core.Registry;

/**
 * Fly over obstacles.
 */
public final class Tutorial5Screen extends LevelScreen {
	public Tutorial5Screen(Registry registry) {
		super(registry);
	}

	@Override
	protected final BaseScreen createRestartScreen() {
		return new Tutorial5Screen(registry);
	}

	@Override
	protected final void buildLevel() {
		addRobot(290, 24, 85);
		addExit(510, 24);
		addApple(300, 80);
		addCan(350, 90);
		addApple(400, 80);
		addCan(450, 70);
		addApple(500, 50);
		addWallTiles(400, 24, 6, 10);
	}

	@Override
	public final void render(float delta) {
		super.render(delta);

		// The hints are drawn on the HUD after the level, and only while the robot has fuel and
		// the phase is READY.
		if (robot.fuel > 0 && state == GamePhase.READY) {
			hudBatch.begin();
			font.draw(hudBatch, "Tutorial", 25, 400);
			font.draw(hudBatch, "Fly over obstacles", 25, 375);
			font.draw(hudBatch, "(Hint: Try flying up, then over.)", 25, 325);
			font.draw(hudBatch, "<- Start Game", 550, 90);
			hudBatch.end();
		}
	}

	@Override
	protected final BaseScreen createNextLevel() {
		return new Level1Screen(registry);
	}

	@Override
	public final String getLevelName() {
		return "tutorial5";
	}

	@Override
	public final String getObjectiveText() {
		return "Tutorial";
	}
}
