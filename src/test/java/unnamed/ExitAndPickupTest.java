/*
 * Drives level screens through the harness to check the record-then-replay cycle: keys held in
 * READY are recorded, Enter sends them and PLAY replays them as thrusts, Escape drops a recording,
 * and Left with Right spends nothing. It also checks that reaching the tutorial exit leads on,
 * pickups and their fuel cap, restarting after running out of fuel, the function-key debug toggles
 * and the score formula. Held keys sit in the harness's static set, so each test releases them
 * afterwards to keep them from reaching the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

public class ExitAndPickupTest extends GameHarness {
	/**
	 * The held-key set is shared by every test, so a test that fails part-way would otherwise
	 * leave keys pressed.
	 */
	@After
	public void release() {
		releaseKeys();
	}

	/** Holds the keys from the READY state for the given ticks, then sends with ENTER. */
	private static void record(LevelScreen level, int ticks, int... keys) throws Exception {
		hold(keys);
		// A key held in READY starts recording, and waiting for RECORD here makes the tick count
		// start with the recording.
		waitFor(() -> level.state == GamePhase.RECORD, 5);
		waitTicks(level, ticks);
		releaseKeys();
		// Enter ends the recording, and the level moves to PLAY to replay it.
		hold(Keys.ENTER);
		waitFor(() -> level.state == GamePhase.PLAY, 5);
		releaseKeys();
	}

	@Test
	public void rightArrowRecordsThrustsThatReplayAfterEnter() throws Exception {
		final Level1Screen level = show(Level1Screen::new);
		record(level, 5, Keys.RIGHT);
		// Replay has switched the robot on, and the fuel drop awaited next shows that thrusts are
		// being spent.
		assertTrue(run(() -> level.robot.robot.activated));
		final int fuel = run(() -> level.robot.fuel);
		waitFor(() -> level.robot.fuel < fuel, 5);
		// One send counts as one attempt.
		assertEquals(1, (int) run(() -> level.getAttempts()));
		// R restarts while transmitting
		hold(Keys.R);
		waitFor(() -> registry.game.getScreen() instanceof Level1Screen && registry.game.getScreen() != level, 5);
	}

	@Test
	public void theFirstRecordedThrustIsReplayedAfterEnter() throws Exception {
		final Level1Screen level = show(Level1Screen::new);
		// Everything runs in one render-thread task, so no real frame steps the level between
		// these calls.
		run(() -> {
			// Each render of a tick's length steps once: start recording, record one Right
			// thrust, send, then replay.
			hold(Keys.RIGHT);
			level.render(0.06f);
			level.render(0.06f);
			releaseKeys();
			hold(Keys.ENTER);
			level.render(0.06f);
			releaseKeys();
			// Fuel is read after the send, so the one replayed Right thrust must cost exactly one
			// unit on the next step.
			final int fuel = level.robot.fuel;
			level.render(0.06f);
			assertEquals(fuel - 1, level.robot.fuel);
			return null;
		});
	}

	@Test
	public void escapeDropsTheRecordingAndLeftWithRightRecordsNothing() throws Exception {
		final Level1Screen level = show(Level1Screen::new);
		final int fuel = run(() -> level.robot.fuel);
		// Ten ticks of Right are recorded, and then Escape returns to READY without sending them.
		hold(Keys.RIGHT);
		waitFor(() -> level.state == GamePhase.RECORD, 5);
		waitTicks(level, 10);
		releaseKeys();
		hold(Keys.ESCAPE);
		waitFor(() -> level.state == GamePhase.READY, 5);
		releaseKeys();
		// A one-tick Space recording is then sent, and fuel must still match the start, which
		// shows that the Right thrusts were dropped and that Space spends nothing.
		record(level, 1, Keys.SPACE);
		waitTicks(level, 10);
		assertEquals(fuel, (int) run(() -> level.robot.fuel));

		// A new Level1Screen starts from the same fuel, and Left held together with Right for five
		// ticks must also spend none.
		final Level1Screen next = show(Level1Screen::new);
		record(next, 5, Keys.LEFT, Keys.RIGHT);
		waitTicks(next, 10);
		assertEquals(fuel, (int) run(() -> next.robot.fuel));
	}

	@Test
	public void recordedRightThrustsCarryTheRobotIntoTheTutorialExit() throws Exception {
		final TutorialScreen level = show(TutorialScreen::new);
		// Twenty-five ticks of Right carry the robot to the exit, and transmitted turns true;
		// Continue on the results menu then opens Tutorial4Screen.
		record(level, 25, Keys.RIGHT);
		waitFor(() -> level.transmitted, 10);
		click(400, 299);
		waitFor(() -> registry.game.getScreen() instanceof Tutorial4Screen, 5);
	}

	@Test
	public void pickupAddsItsValueOnceAndFuelStopsAt200() throws Exception {
		final Tutorial4Screen level = show(Tutorial4Screen::new);
		final SpriteEntity apple = item(level, LargeSpriteItem.class);
		// The large item turns fuel 100 into 165 and hides, and moving away and back later adds
		// nothing more.
		run(() -> level.robot.fuel = 100);
		moveRobot(level, apple.x, apple.y);
		waitFor(() -> level.robot.fuel == 165, 5);
		assertFalse(run(() -> apple.visible));
		moveRobot(level, 1, 1);
		waitTicks(level, 2);
		moveRobot(level, apple.x, apple.y);
		waitTicks(level, 3);
		assertEquals(165, (int) run(() -> level.robot.fuel));

		final SpriteEntity can = item(level, SmallSpriteItem.class);
		// The small item taken at 190 leaves exactly 200, so the sum is capped there.
		run(() -> level.robot.fuel = 190);
		moveRobot(level, can.x, can.y);
		waitFor(() -> !can.visible, 5);
		assertEquals(200, (int) run(() -> level.robot.fuel));
	}

	/**
	 * Returns the entity of the first physics body whose user data is of the given type, read on
	 * the render thread because it walks the world's bodies.
	 */
	private static SpriteEntity item(final LevelScreen level, final Class<?> type) throws Exception {
		return run(() -> (SpriteEntity) body(level, type::isInstance).getUserData());
	}

	@Test
	public void outOfFuelOffersRestartAndRRestartsTheLevel() throws Exception {
		final Level1Screen level = show(Level1Screen::new);
		// Empty fuel and one tick bring up the out-of-fuel menu, whose Restart Level button is at
		// (400, 249).
		run(() -> level.robot.fuel = 0);
		waitTicks(level, 1);
		// Restart Level
		click(400, 249);
		// A restart builds a new Level1Screen, so the check is on identity, not type; R then does
		// the same from the new one.
		waitFor(() -> registry.game.getScreen() instanceof Level1Screen && registry.game.getScreen() != level, 5);
		final Level1Screen restarted = (Level1Screen) screen();
		hold(Keys.R);
		waitFor(() -> registry.game.getScreen() instanceof Level1Screen && registry.game.getScreen() != restarted, 5);
	}

	@Test
	public void debugKeysToggleTheOverlayEmptyFuelAndGiveDirectControl() throws Exception {
		final Level1Screen level = show(Level1Screen::new);
		// F4 and Escape change nothing until F2 turns debug on. Then Escape empties fuel, F4
		// switches to DIRECT control and marks cheating, and a second F2 turns debug off.
		run(() -> {
			Gdx.input.getInputProcessor().keyUp(Keys.ESCAPE);
			assertEquals(120, level.robot.fuel);
			Gdx.input.getInputProcessor().keyUp(Keys.F4);
			assertSame(GamePhase.READY, level.state);
			Gdx.input.getInputProcessor().keyUp(Keys.F2);
			assertTrue(level.debugEnabled);
			Gdx.input.getInputProcessor().keyUp(Keys.ESCAPE);
			assertEquals(0, level.robot.fuel);
			Gdx.input.getInputProcessor().keyUp(Keys.F4);
			assertSame(GamePhase.DIRECT, level.state);
			assertTrue(level.isCheatEnabled());
			Gdx.input.getInputProcessor().keyUp(Keys.F2);
			assertFalse(level.debugEnabled);
			return null;
		});
	}

	@Test
	public void scoreCountsFuelTimeAndTheFirstAttemptBonusAndIsNeverNegative() throws Exception {
		final Level1Screen level = show(Level1Screen::new);
		run(() -> {
			level.robot.fuel = 100;
			// At fuel 100 the fuel part is 2000, plus 600 minus the ticks so far, plus 200 for the
			// first attempt; at tick 0 that is 2800.
			assertEquals(2000 + (600 - level.getTicks()) + 200, level.getScore());
			level.robot.fuel = -100;
			// With fuel -100 the sum would be below zero, and the score stays at 0 instead.
			assertEquals(0, level.getScore());
			return null;
		});
	}
}
