package unnamed;

/**
 * Line with empty text and a zero byte, used as a spacer.
 */
final class BlankLevel extends HeaderCreditLine {
    private BlankLevel(CreditsScreen creditsScreen) {
        super(creditsScreen, "");
    }

    BlankLevel(CreditsScreen creditsScreen, byte b) {
        // The byte argument is ignored.
        this(creditsScreen);
    }
}
