/*
 * Lays out level 06 with three walls, a robot, an apple, two cans and an exit. Restart creates a
 * fresh Level6Screen, and completion leads to Level7Screen.
 */
package unnamed;

import com.lantenex.ld48.lowmemory.core.Registry;

/**
 * Collect the trash for fuel, then fly to the exit.
 */
public final class Level6Screen extends LevelScreen {
	public Level6Screen(Registry registry) {
		super(registry);
	}

	@Override
	protected final BaseScreen createRestartScreen() {
		return new Level6Screen(registry);
	}

	@Override
	protected final void buildLevel() {
		addWallTiles(500, 120, 80, 8);
		addRobot(550, 144, 120);
		addWallTiles(270, 110, 90, 8);
		addExit(200, 134);
		addApple(320, 134);
		addCan(295, 134);
		addCan(270, 134);
		addWallTiles(351, 150, 8, 31);
	}

	@Override
	protected final BaseScreen createNextLevel() {
		return new Level7Screen(registry);
	}

	@Override
	public final String getLevelName() {
		// Sent as the level field by ScoreSubmitter, alongside the run's ticks, fuel and attempts.
		return "06";
	}

	@Override
	public final String getObjectiveText() {
		return "Level 6";
	}
}
