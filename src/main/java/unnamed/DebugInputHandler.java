/*
 * Handles debug keys on release: F2 toggles debug mode, and only while it is on, ESCAPE empties
 * the robot's fuel and F4 switches the level to direct, cheat-flagged control.
 */
package unnamed;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;

final class DebugInputHandler extends InputAdapter {
	private LevelScreen level;

	DebugInputHandler(LevelScreen level) {
		this.level = level;
	}

	@Override
	public final boolean keyUp(final int keycode) {
		switch (keycode) {
			case Input.Keys.F2:
				level.debugEnabled = !level.debugEnabled;
				return true;
			case Input.Keys.ESCAPE:
				if (level.debugEnabled) {
					level.robot.fuel = 0;
					return true;
				}
				break;
			case Input.Keys.F4:
				if (level.debugEnabled) {
					level.state = GamePhase.DIRECT;
					level.cheatEnabled = true;
					level.robot.activate();
					return true;
				}
				break;
		}
		// Unhandled keys return false so the input multiplexer can offer them to other processors.
		return false;
	}
}
