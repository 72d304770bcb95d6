/*
 * Lays out level 09 with six walls, a robot, an apple, two cans and an exit. Restart creates a
 * fresh Level9Screen, and completion leads to GroundLevelScreen.
 */
package unnamed;

import com.lantenex.ld48.lowmemory.core.Registry;

public final class Level9Screen extends LevelScreen {
	public Level9Screen(Registry registry) {
		super(registry);
	}

	@Override
	protected final BaseScreen createRestartScreen() {
		return new Level9Screen(registry);
	}

	@Override
	protected final void buildLevel() {
		addWallTiles(40, 338, 40, 8);
		addRobot(50, 362, 200);
		addApple(20, 22);
		addCan(40, 22);
		addCan(60, 22);
		addWallTiles(425, 215, 64, 64);
		addWallTiles(250, 400, 8, 340);
		addWallTiles(600, 209, 8, 200);
		addWallTiles(730, 190, 70, 8);
		addWallTiles(730, 126, 70, 8);
		addExit(750, 150);
	}

	@Override
	protected final BaseScreen createNextLevel() {
		return new GroundLevelScreen(registry);
	}

	@Override
	public final String getLevelName() {
		// Sent as the level field in score events.
		return "09";
	}

	@Override
	public final String getObjectiveText() {
		return "Level 9";
	}
}
