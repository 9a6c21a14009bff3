package unnamed;

/**
 * Kinds of RunnerPredicate that nothing of this version creates (its creators use kinds 2 and 3,
 * SensorCheckerViewModel; kind 1's one creator is CameraFlashCallback, which only the obfuscated
 * CameraFlashController builds and nothing of the app reaches): another version's filters over
 * members the tree lacks (VibratorRunner.setHardwareSpecList$lambda$0, CameraAutoChecker.cameraIdList,
 * VibratorCheckerActivity.results as a list, CheckerResultBuilder.source). Kept out of the build.
 */
final class RunnerPredicateSpare {

    // case 0:
    static boolean case0(int index) {
            Object target = this.target;
            return VibratorRunner.setHardwareSpecList$lambda$0((ImmutableList) target, index);
    }

    // case 1:
    static boolean case1(int index) {
                // For caseId 1, a spec matches only if its test_type is exactly "crashes" and its
                // device name contains "camera", ignoring case.
                CameraAutoChecker target = (CameraAutoChecker) this.target;
                HardwareSpec spec = (HardwareSpec) target.cameraIdList.get(index);
                String testType = spec.get("test_type").asString();
                if (!TextUtils.equals(testType, "crashes")) {
                    return false;
                }
                spec = (HardwareSpec) target.cameraIdList.get(index);
                String deviceName = spec.get("device_name").asString();
                String lowered = StringUtils.toLowerCase(deviceName);
                if (lowered.contains("camera")) {
                    return true;
                }
                return false;
    }

    // case 5:
    static boolean case5(int index) {
                    // For caseId 5, a vibrator result entry of exactly "fail" matches.
                    ImmutableList resultList = ((VibratorCheckerActivity) target).results;
                    if (Objects.equals(resultList.get(index), "fail")) {
                        return true;
                    }
                    return false;
    }

    // case above 5:
    static boolean caseAbove5(int index) {
                        // Any caseId above 5 matches non-empty sections whose first item is
                        // ChamberTestMainActivity, compared by canonical name.
                        Object diagItems = ((CheckerResultBuilder) target).source;
                        if (!((DiagnosticItemList) diagItems).getSectionItems(index).isEmpty()) {
                            CheckerItem item = (CheckerItem) ((DiagnosticItemList) diagItems).getSectionItems(index).get(0);
                            String className = item.className;
                            String expected = ChamberTestMainActivity.class.getCanonicalName();
                            if (className.equals(expected)) {
                                return true;
                            }
                            return false;
                        }
                        return false;
    }
}
