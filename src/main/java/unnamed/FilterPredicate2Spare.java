package unnamed;

/**
 * The case of FilterPredicate2 that nothing in the tree creates: kind 3, made only by MicCheckCallback
 * (another version's microphone verdict handler, the spare twin of MicResultListener), which filters
 * MicCheckRunner's microphone map (MicCheckRunner is the spare twin of MicCheckController); kept out
 * of the build.
 */
final class FilterPredicate2Spare {

    // kind 3
    static boolean kind_3() {
                {
                    Object target = this.target;
                    Map.Entry entry = (Map.Entry) testObject;
                    return ((KeyGroup) target).keyIds.contains(((GroupedKey) entry.getKey()).id);
                }
    }
}
