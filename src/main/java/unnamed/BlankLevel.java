package unnamed;

/**
 * Line with empty text, used as a spacer.
 */
final class BlankLevel extends HeaderCreditLine {
    BlankLevel(CreditsScreen creditsScreen) {
        super(creditsScreen, "");
    }
}
