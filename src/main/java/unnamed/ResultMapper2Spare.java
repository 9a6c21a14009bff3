package unnamed;

/**
 * A case of ResultMapper2 that nothing in the tree creates (no new ResultMapper2 with this kind
 * exists; its creators use kinds 8, 9 and 10): another version's vibrator log mapping, over classes
 * the tree lacks (VibratorAutoPresenter, LookupMap). Kept out of the build.
 */
final class ResultMapper2Spare {

    // case 4:
    static Object case4(Object key) {
                VibratorAutoPresenter vibratorAutoPresenter = (VibratorAutoPresenter) this.first;
                AutoTestType autoTestType = vibratorAutoPresenter.testType;
                Map.Entry entry2 = (Map.Entry) key;
                VibratorLogData$Builder vibratorLogData$Builder = VibratorLogData.builder();
                vibratorLogData$Builder.setExecutionName(autoTestType);
                // String.valueOf turns a null key into the text "null" instead of throwing.
                vibratorLogData$Builder.setComponentId(String.valueOf(entry2.getKey()));
                // This removes every "auto_" in the value, so "auto_vibrator" becomes "vibrator".
                vibratorLogData$Builder.setTitle(autoTestType.value.replace("auto_", ""));
                // The config, the result and the vibration data are all matched through the same
                // entry key.
                vibratorLogData$Builder.setVibratorConfig((AutoVibratorProto$VibratorConfig) SettingsRegistry.getConfigs().get(entry2.getKey()));
                vibratorLogData$Builder.setVibratorResult((AutoVibratorProto$VibratorResult) entry2.getValue());
                vibratorLogData$Builder.setVibrationData((AutoVibratorProto$VibrationData) ((LookupMap) this.second).get(entry2.getKey()));
                return vibratorLogData$Builder.build();
    }
}
