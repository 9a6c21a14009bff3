package unnamed;

/**
 * Cases of SwitchFunction2 that nothing in the tree creates (no new SwitchFunction2 with these
 * kinds exists): another version's readers of LocationDetails (key, title, summary; this tree's
 * LocationDetails has getters, and SelectorFunction is the live twin). Kept out of the build.
 */
final class SwitchFunction2Spare {

    // case 11:
    static Object case11(Object obj) {
                return ((LocationDetails) obj).key;
    }

    // case 12:
    static Object case12(Object obj) {
                return ((LocationDetails) obj).title;
    }

    // case 13:
    static Object case13(Object obj) {
                return ((LocationDetails) obj).summary;
    }
}
