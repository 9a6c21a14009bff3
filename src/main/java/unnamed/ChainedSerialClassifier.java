package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * A chain of id classifiers (the factory mode's): the id gets the code of the first classifier that
 * accepts it (any code but 1), or 1 when none does. The factory login builds it over a
 * SerialTypeClassifier (HardwareUtils.createAutoChecker), so it accepts exactly what that one does.
 */
public final class ChainedSerialClassifier implements LoginValidator {

    private final ImmutableList<PasswordValidator> classifiers;

    public ChainedSerialClassifier(PasswordValidator... classifiers) {
        this.classifiers = ImmutableList.copyOf(classifiers);
    }

    @Override
    public int validate(String id) {
        for (PasswordValidator classifier : classifiers) {
            int code = classifier.validate(id);
            if (code != SerialTypeClassifier.NOT_ACCEPTED) {
                return code;
            }
        }
        return SerialTypeClassifier.NOT_ACCEPTED;
    }
}
