package unnamed;

/**
 * Names of the layout types of a result detail row (1 TEXT_NOTE, 2 AUDIO_LIST, 3 IMAGE_LIST,
 * 4 IMAGE_FAIL_LIST, 5 FAIL_LIST, 6 AUDIO_ISOLATION), as the rows cross a Parcel.
 */
public final class LayoutTypeNames {
    private LayoutTypeNames() {}

    public static String nameOf(int layoutType) {
        return TriageUtils.getListTypeName(layoutType);
    }
}
