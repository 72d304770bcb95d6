/*
 * Central holder for the game's shared services, plus the constants and stored flags that go with
 * them. The constructor builds the game, logger, asset holder and score submitter, and passes
 * itself to the pieces that need it. start() then loads the assets, once per instance. Static
 * helpers read and write a preferences store named by PREF_TAG for a persistent client id and a
 * completion flag.
 */
package com.lantenex.ld48.lowmemory.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Logger;

import unnamed.GameApp;
import unnamed.GameAssets;
import unnamed.ScoreSubmitter;

/**
 * Holds the shared objects passed around through the system.
 */
public class Registry {
  public static final String GAME_NAME = "Low Memory";
  public static final String PREF_TAG = "low-memory";
  public static final int WIDTH = 800;
  public static final int HEIGHT = 600;

  public final GameApp game;
  public final Logger log;
  public final GameAssets assetManager;
  public final ScoreSubmitter scoreTransmitter;

  public final String platformId;
  public final Runnable platformInitializer;
  private boolean started = false;
  
  public Registry(String id) {
    this.game = new GameApp(this);
    this.log = new Logger(GAME_NAME, Logger.DEBUG);
    this.assetManager = new GameAssets();
    this.scoreTransmitter = new ScoreSubmitter(this);
    this.platformId = id;
    this.platformInitializer = null;
  }

  /**
   * Guarded so it runs once per instance: a second call throws IllegalStateException before assets
   * are loaded again.
   */
  public final void start() {
    if (started) {
      throw new IllegalStateException();
    }
    started = true;

    assetManager.loadAssets();

    if (platformInitializer != null) {
      platformInitializer.run();
    }
  }

  /**
   * A missing key yields the empty default, which counts as absent. A new id is then generated,
   * stored and flushed, so later runs and score sends reuse it.
   */
  public static String getOrCreateClientId() {
    Preferences p = Gdx.app.getPreferences(PREF_TAG);
    String id = p.getString("clientId", "");
    if (id.isEmpty()) {
      id = generateClientId();
      p.putString("clientId", id);
      p.flush();
    }

    return id;
  }

  public static void markCompleted() {
    Preferences p = Gdx.app.getPreferences(PREF_TAG);
    p.putBoolean("completed", true);
    p.flush();
  }

  public static boolean isCompleted() {
    Preferences p = Gdx.app.getPreferences(PREF_TAG);
    return p.getBoolean("completed", false);
  }

  /**
   * Picks 16 characters independently. Math.random() lies in [0,1), so floor(r*62) is in 0..61,
   * always a valid index into the 62-character alphabet; for example 0.5 gives index 31, the
   * letter 'f'.
   */
  public static String generateClientId() {
    StringBuilder sb = new StringBuilder(16);
    for (int i=0; i<16; ++i) {
      int r = (int) Math.floor(Math.random() * 62);
      sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(r));
    }
    return sb.toString();
  }
}
