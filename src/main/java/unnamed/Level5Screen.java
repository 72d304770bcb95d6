/*
 * Lays out level 05 with only a robot, one apple and an exit. Restart creates a fresh
 * Level5Screen, and completion leads to Level6Screen.
 */
package unnamed;

import com.lantenex.ld48.lowmemory.core.Registry;

/**
 * Collect the trash for fuel.
 */
public final class Level5Screen extends LevelScreen {
	public Level5Screen(Registry registry) {
		super(registry);
	}

	@Override
	protected final BaseScreen createRestartScreen() {
		return new Level5Screen(registry);
	}

	@Override
	protected final void buildLevel() {
		addRobot(150, 24, 30);
		addApple(175, 124);
		addExit(550, 24);
	}

	@Override
	protected final BaseScreen createNextLevel() {
		return new Level6Screen(registry);
	}

	@Override
	public final String getLevelName() {
		// Reported as the level name in score submissions.
		return "05";
	}

	@Override
	public final String getObjectiveText() {
		return "Level 5";
	}
}
