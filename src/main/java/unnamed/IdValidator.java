package unnamed;

/** Checks a tablet's id as typed at the factory login (see TabletSerialValidator). */
public final class IdValidator {

    private IdValidator() {
    }

    public static boolean isValid(String id) {
        return TabletSerialValidator.isValid(id);
    }
}
