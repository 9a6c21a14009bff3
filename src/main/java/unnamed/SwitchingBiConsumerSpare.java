package unnamed;

/**
 * A kind of SwitchingBiConsumer that nothing in the tree creates (its one creator,
 * CheckChangeListener, uses kind 0): another version's touch-calibration step recorder (the
 * screen's resultLog, result and expectedResult, which this tree's TouchCalibrationActivity does
 * not have). Kept out of the build.
 */
final class SwitchingBiConsumerSpare {

    // case 1:
    static void case1(Object obj, Object obj2) {
            Integer step = (Integer) obj;
            String message = (String) obj2;
            // An empty message replaces the whole log with one string resource and fails the run.
            // No step text is logged.
            if (message.isEmpty()) {
                java.lang.Object obj3 = this.first;
                ((TouchCalibrationActivity) obj3).resultLog = new StringBuilder();
                ((TouchCalibrationActivity) obj3).resultLog.append(((TouchCalibrationActivity) obj3).getString(2132017239));
                ((TouchCalibrationActivity) obj3).result = "fail";
                return;
            }
            java.lang.Object obj4 = this.first;
            // A message that passes MatchPredicate3 against any CalibrationError is appended
            // without the step prefix and fails the run.
            if (DesugarArrays.stream(CalibrationError.values()).filter(new MatchPredicate3(message, 8)).findFirst().isPresent()) {
                ((TouchCalibrationActivity) obj4).resultLog.append(message);
                ((TouchCalibrationActivity) obj4).result = "fail";
                return;
            }
            ((TouchCalibrationActivity) obj4).resultLog.append("Step ").append(step).append(":").append(message).append(";");
            // Other messages are logged as, for example, "Step 2:ok;". Steps other than 4 fail
            // unless the message starts with second. Step 4 fails unless it equals expectedResult.
            // This consumer only ever sets "fail" and never clears it.
            java.lang.Object obj5 = this.second;
            if (!(step.intValue() == 4 || message.startsWith((String) obj5))) {
                ((TouchCalibrationActivity) obj4).result = "fail";
                return;
            } else if (step.intValue() == 4 && !message.equals(((TouchCalibrationActivity) obj4).expectedResult)) {
                ((TouchCalibrationActivity) obj4).result = "fail";
                return;
            } else {
                return;
            }
    }
}
