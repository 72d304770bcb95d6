/*
 * Reports a level event to a remote score endpoint. sendEvent reads the level's name, seed, tick
 * count, robot fuel, attempt count and cheat flag, adds client, platform and game version
 * identifiers from Registry, and sends them all as one GET request.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.net.HttpParametersUtils;
import com.lantenex.ld48.lowmemory.core.Registry;

import java.util.HashMap;
import java.util.Map;

public final class ScoreSubmitter {
	public final Registry registry;

	public ScoreSubmitter(Registry registry) {
		this.registry = registry;
	}

	public final void sendEvent(String event, LevelScreen screen) {
		// prepare HTTP request
		final HttpRequest request = new HttpRequest(Net.HttpMethods.GET);
		request.setUrl("http://games.example/ld48/27/submit.php");
		final Map<String, String> params = new HashMap<String, String>();
		params.put("type", "score");
		params.put("clientId", Registry.getOrCreateClientId());
		params.put("platform", registry.platformId);
		params.put("version", registry.game.getVersion());
		params.put("event", event);
		params.put("level", screen.getLevelName());
		params.put("levelInstance", screen.getSeed());
		params.put("levelTime", String.valueOf(screen.getTicks()));
		params.put("fuel", String.valueOf(screen.getRobot().fuel));
		// The attempt count goes out under the name recordingCycles.
		params.put("recordingCycles", String.valueOf(screen.getAttempts()));
		params.put("cheat", String.valueOf(screen.isCheatEnabled()));
		// The map is encoded into one URL-encoded parameter string, which is also what gets logged
		// below.
		request.setContent(HttpParametersUtils.convertHttpParameters(params));
		registry.log.info("Sending data: " + request.getContent());

		// send HTTP request
		Gdx.net.sendHttpRequest(request, null);
	}

}
