/*
 * Lays out level 03 with a robot, an apple, a can, one wall and an exit. Restart creates a fresh
 * Level3Screen, and completion leads to Level4Screen.
 */
package unnamed;

import com.lantenex.ld48.lowmemory.core.Registry;

/**
 * Collect the trash for fuel.
 */
public final class Level3Screen extends LevelScreen {
	public Level3Screen(Registry registry) {
		super(registry);
	}

	@Override
	protected final BaseScreen createRestartScreen() {
		return new Level3Screen(registry);
	}

	@Override
	protected final void buildLevel() {
		addRobot(500, 24, 95);
		addApple(450, 24);
		addCan(400, 24);
		addWallTiles(200, 25, 80, 16);
		addExit(200, 58);
	}

	@Override
	protected final BaseScreen createNextLevel() {
		return new Level4Screen(registry);
	}

	@Override
	public final String getLevelName() {
		// Sent as the level field by ScoreSubmitter.
		return "03";
	}

	@Override
	public final String getObjectiveText() {
		return "Level 3";
	}
}
