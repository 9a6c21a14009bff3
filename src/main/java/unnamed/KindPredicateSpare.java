package unnamed;

/**
 * Kinds of KindPredicate that nothing of this version creates (its creators use kinds 0-2, 6, 10,
 * 11, 13, 14, 17-19, and kind 18 uses 15; kind 3's one creator is HardwareTestConfigSpare, itself kept out): another version's
 * tests over classes the tree lacks (ControlInfo, AudioIsolationSupport, StringUtils.matches,
 * PSimCheckerActivity.isSupported). Kept out of the build.
 */
final class KindPredicateSpare {

    // case 3:
    static boolean case3(Object actionObject) {
                ControlInfo controlInfo = (ControlInfo) actionObject;
                // Only category 5 can match: state 2 or unavailable. Every other category gives
                // false.
                if (controlInfo.category == 5) {
                    return controlInfo.state == 2 || !controlInfo.available;
                }
                return false;
    }

    // case 4:
    static boolean case4(Object actionObject) {
                ControlInfo controlInfo = (ControlInfo) actionObject;
                if (controlInfo.category == 5) {
                    // Same as kind 3, and also true when PSimCheckerActivity.isSupported() is
                    // false.
                    return controlInfo.state == 2 || !controlInfo.available || !PSimCheckerActivity.isSupported();
                }
                return false;
    }

    // case 8:
    static boolean case8(Object actionObject) {
                AudioIsolationType type = (AudioIsolationType) actionObject;
                Logger logger = AudioIsolationSupport.logger;
                // True for every isolation type except NA.
                return type != AudioIsolationType.NA;
    }

    // case 12:
    static boolean case12(Object actionObject) {
                Map.Entry entry = (Map.Entry) actionObject;
                // The entry key must match either camera key under StringUtils.matches.
                return StringUtils.matches((CharSequence) entry.getKey(), "rear_camera_by_id") ||
                       StringUtils.matches((CharSequence) entry.getKey(), "front_camera_by_id");
    }
}
