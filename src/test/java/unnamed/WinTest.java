/*
 * Checks the ending: levels one to nine and the ground level lead to the win screen, which marks
 * the game completed, and its Hail button returns to a menu drawing the longer title. It also
 * checks that the start and win events go out as GET requests with URL-encoded parameters, caught
 * by a proxy that replaces Gdx.net so that no request leaves the machine.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.Preferences;
import com.lantenex.ld48.lowmemory.core.Registry;

public class WinTest extends GameHarness {
	@Test
	public void levelsOneToNineLeadToTheGroundLevelWhoseDoorLeadsToTheWinScreen() throws Exception {
		show(Level1Screen::new);
		// Ten hops: the nine numbered levels lead on in order, and the ground level's exit opens
		// WinScreen.
		escapeThrough(Level2Screen.class, Level3Screen.class, Level4Screen.class, Level5Screen.class,
				Level6Screen.class, Level7Screen.class, Level8Screen.class, Level9Screen.class,
				GroundLevelScreen.class, WinScreen.class);
	}

	@Test
	public void winScreenMarksTheGameCompletedAndHailShowsTheLongerTitle() throws Exception {
		run(() -> {
			Preferences prefs = Gdx.app.getPreferences(Registry.PREF_TAG);
			// Clearing the completed flag makes the first menu draw the shorter title, so the
			// later check proves that the win screen set it.
			prefs.remove("completed");
			prefs.flush();
			return null;
		});
		show(MenuScreen::new);
		// Only the longer title reaches this far left of the centre.
		assertFalse(drawsIn(270, 482, 70, 16));
		show(WinScreen::new);
		// Showing WinScreen alone is enough to set the flag.
		assertTrue(run(() -> Registry.isCompleted()));
		// Hail
		click(400, 134);
		waitFor(() -> registry.game.getScreen() instanceof MenuScreen, 5);
		assertTrue(drawsIn(270, 482, 70, 16));
	}

	@Test
	public void startAndWinEventsGoOutWithTheirParameters() throws Exception {
		final List<HttpRequest> sent = new ArrayList<HttpRequest>();
		// Every Net call reaches this proxy, which keeps only sendHttpRequest requests, in order,
		// and returns null for all calls.
		run(() -> Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[] {Net.class},
				(proxy, method, args) -> {
					if (method.getName().equals("sendHttpRequest")) {
						sent.add((HttpRequest) args[0]);
					}
					return null;
				}));
		// Showing Level1Screen sends the start event and WinScreen the win event, which indexes 0
		// and 1 below rely on.
		show(Level1Screen::new);
		show(WinScreen::new);

		String clientId = run(() -> Gdx.app.getPreferences(Registry.PREF_TAG).getString("clientId"));
		Map<String, String> start = parameters(sent.get(0));
		assertEquals("GET", sent.get(0).getMethod());
		assertEquals("score", start.get("type"));
		assertEquals("start", start.get("event"));
		// The level number has two digits, so 1 becomes "01", and 120 is level one's starting
		// fuel.
		assertEquals("01", start.get("level"));
		assertEquals("120", start.get("fuel"));
		assertEquals("false", start.get("cheat"));
		assertEquals(clientId, start.get("clientId"));
		assertEquals("desktop", start.get("platform"));
		assertEquals(registry.game.getVersion(), start.get("version"));

		Map<String, String> win = parameters(sent.get(1));
		assertEquals("win", win.get("type"));
		assertEquals(clientId, win.get("clientId"));
		assertEquals("desktop", win.get("platform"));
		assertEquals(registry.game.getVersion(), win.get("version"));
	}

	/**
	 * Splits the body on & and each pair at its first =, URL-decoding only the value; a repeated
	 * key keeps its last value, and a pair without = throws.
	 */
	private static Map<String, String> parameters(HttpRequest request) throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		for (String pair : request.getContent().split("&")) {
			String[] keyValue = pair.split("=", 2);
			parameters.put(keyValue[0], URLDecoder.decode(keyValue[1], "UTF-8"));
		}
		return parameters;
	}
}
