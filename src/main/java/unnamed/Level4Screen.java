/*
 * Lays out level 04 with two wall strips, a robot, three cans 25 apart and an exit. Restart
 * creates a fresh Level4Screen, and completion leads to Level5Screen.
 */
package unnamed;

import com.lantenex.ld48.lowmemory.core.Registry;

/**
 * Collect the trash for fuel.
 */
public final class Level4Screen extends LevelScreen {
	public Level4Screen(Registry registry) {
		super(registry);
	}

	@Override
	protected final BaseScreen createRestartScreen() {
		return new Level4Screen(registry);
	}

	@Override
	protected final void buildLevel() {
		addWallTiles(500, 120, 80, 8);
		addRobot(550, 144, 150);
		addWallTiles(250, 140, 80, 8);
		addExit(200, 164);
		addCan(320, 164);
		addCan(295, 164);
		addCan(270, 164);
	}

	@Override
	protected final BaseScreen createNextLevel() {
		return new Level5Screen(registry);
	}

	@Override
	public final String getLevelName() {
		// Reported as the level name in score submissions.
		return "04";
	}

	@Override
	public final String getObjectiveText() {
		return "Level 4";
	}

}
