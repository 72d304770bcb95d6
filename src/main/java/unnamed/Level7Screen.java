/*
 * Lays out level 07 with a robot, an exit and six cans that alternate between x 175 and x 125
 * while rising 50 each time. Restart creates a fresh Level7Screen, and completion leads to
 * Level8Screen.
 */
package unnamed;

import com.lantenex.ld48.lowmemory.core.Registry;

/**
 * Collect the trash for fuel.
 */
public final class Level7Screen extends LevelScreen {
	public Level7Screen(Registry registry) {
		super(registry);
	}

	@Override
	protected final BaseScreen createRestartScreen() {
		return new Level7Screen(registry);
	}

	@Override
	protected final void buildLevel() {
		addRobot(150, 24, 35);
		addCan(175, 124);
		addCan(125, 174);
		addCan(175, 224);
		addCan(125, 274);
		addCan(175, 324);
		addCan(125, 374);
		addExit(550, 24);
	}

	@Override
	protected final BaseScreen createNextLevel() {
		return new Level8Screen(registry);
	}

	@Override
	public final String getLevelName() {
		// Sent as the level field in score events.
		return "07";
	}

	@Override
	public final String getObjectiveText() {
		return "Level 7";
	}
}
