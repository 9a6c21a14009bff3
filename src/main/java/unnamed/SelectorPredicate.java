package unnamed;

import java.util.function.Predicate;

/**
 * Tests on a recorded channel's outcome (AudioTestResult), as the chamber audio check
 * (AcousticTest) judges its channels. Kind 6: the channel passed ("Sound quality passed"); the
 * check passes when every channel does. Kind 7: the channel failed on its sound (anything but a
 * pass or a file error); one such channel fails the check. Kind 5: the channel did not pass (file
 * errors included); these channels make the failure details.
 */
public final class SelectorPredicate implements Predicate<Object> {
    private final int kind;

    public SelectorPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        String outcome = ((AudioTestResult) obj).audioErrorType;
        switch (kind) {
            case 5:
                return !outcome.equals("Sound quality passed");
            case 6:
                return outcome.equals("Sound quality passed");
            case 7:
                return !outcome.equals("Audio file error has occurred")
                        && !outcome.equals("Sound quality passed");
            default:
                throw new IllegalArgumentException("No predicate of kind " + kind);
        }
    }
}
