package unnamed;


// Skips protobuf-internal fields whose names contain one of IGNORED_FIELDS.
final class IgnoredFieldFilter3 implements gag {
    public static final int NO_FLAGS;
    private static final fmf IGNORED_FIELDS;

    static {
        NO_FLAGS = 0;
        IGNORED_FIELDS = fmf.q("SerializedSize", "unknownFields", "memoizedHashCode", "bitField");
    }

    @Override
    public final boolean a(gah keyItem) {
        // A field is skipped as soon as one ignored name matches; list order does not affect the
        // result.
        return IGNORED_FIELDS.stream().anyMatch(new FilterPredicate2(keyItem, 0));
    }

    @Override
    public final void b() {
    }

    public IgnoredFieldFilter3() {
    }
}
