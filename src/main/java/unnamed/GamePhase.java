/*
 * Names the phases a game can be in and hands out copies of them.
 */
package unnamed;

public enum GamePhase {
  
  // ENUMERATIONS (PHASES) ======================================================
  
  PAUSE,
  READY,
  RECORD,
  PLAY,
  DIRECT,
  WON;

  
  
  // PUBLIC METHODS =============================================================
  
  public static GamePhase[] copyValues () {
    // Callers get their own array, so changing it leaves the phases untouched.
    return values().clone();
  }

}
