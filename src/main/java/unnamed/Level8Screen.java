/*
 * Lays out level 08 with two walls, a robot, an apple and an exit. Restart creates a fresh
 * Level8Screen, and completion leads to Level9Screen.
 */
package unnamed;

import com.lantenex.ld48.lowmemory.core.Registry;

public final class Level8Screen extends LevelScreen {
	public Level8Screen(Registry registry) {
		super(registry);
	}

	@Override
	protected final BaseScreen createRestartScreen() {
		return new Level8Screen(registry);
	}

	@Override
	protected final void buildLevel() {
		addWallTiles(200, 318, 275, 8);
		addRobot(200, 342, 30);
		addApple(585, 300);
		addWallTiles(650, 200, 100, 8);
		addExit(250, 24);
	}

	@Override
	protected final BaseScreen createNextLevel() {
		return new Level9Screen(registry);
	}

	@Override
	public final String getLevelName() {
		// Sent as the level field in score events.
		return "08";
	}

	@Override
	public final String getObjectiveText() {
		return "Level 8";
	}
}
