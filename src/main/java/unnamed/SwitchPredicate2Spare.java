package unnamed;

/**
 * A case of SwitchPredicate2 that nothing in the tree creates (no new SwitchPredicate2 with this
 * kind exists): another version's test of a status entry's state, over classes the tree lacks
 * (StatusEntry, ItemState). Kept out of the build.
 */
final class SwitchPredicate2Spare {

    // case 4:
    static boolean case4(Object obj) {
                return ((StatusEntry) obj).state == ItemState.READY;
    }
}
