package unnamed;

/**
 * Kinds of SensorActionListener that nothing of this version creates: kind 1 is made only by
 * SpeakerSignalChecker (the spare twin of SpeakerHalChecker, which nothing creates); kind 2 (a
 * CheckerResultBuilder of another version: source, selected, notReadySet, SensorDetails.FACTORY)
 * and the other kinds (SensorHiddenChecker.acceptSensorIndex) are made by no one. Kept out of the
 * build.
 */
final class SensorActionListenerSpare {

    // case 1:
    static void case1(int i) {
            SpeakerSignalChecker speakerSignalChecker = (SpeakerSignalChecker) this.target;
            AudioFailureIsolator audioFailureIsolator = AudioFailureIsolator.getInstance();
            // Throws if statusListener is null, before any result is recorded.
            ExecutionName executionName = speakerSignalChecker.statusListener;
            executionName.getClass();
            audioFailureIsolator.putResultKey(AudioAnalysisChecker.findConfig(executionName, i), "fail");
            return;
    }

    // case 2:
    static void case2(int i) {
                ProtoBuilder detailsBuilder = SensorDetails.FACTORY.createBuilder();
                CheckerResultBuilder checkerResultBuilder = (CheckerResultBuilder) this.target;
                DiagnosticItemList diagnosticItemList = checkerResultBuilder.source;
                String sectionTitle = diagnosticItemList.getSectionTitle(i);
                detailsBuilder.copyOnWrite();
                SensorDetails nameDetails = (SensorDetails) detailsBuilder.instance;
                // getClass() serves as a null check: a null title throws before the field is set.
                sectionTitle.getClass();
                nameDetails.sensorName = sectionTitle;
                // sensorType holds this activity class name, not a sensor type.
                String canonicalName = ChamberTestMainActivity.class.getCanonicalName();
                detailsBuilder.copyOnWrite();
                SensorDetails typeDetails = (SensorDetails) detailsBuilder.instance;
                canonicalName.getClass();
                typeDetails.sensorType = canonicalName;
                detailsBuilder.copyOnWrite();
                ((SensorDetails) detailsBuilder.instance).minValue = i;
                detailsBuilder.copyOnWrite();
                ((SensorDetails) detailsBuilder.instance).maxValue = 0;
                // vendor is the same section title as sensorName.
                String vendorTitle = diagnosticItemList.getSectionTitle(i);
                detailsBuilder.copyOnWrite();
                SensorDetails vendorDetails = (SensorDetails) detailsBuilder.instance;
                vendorTitle.getClass();
                vendorDetails.vendor = vendorTitle;
                // selected is overwritten by each call, while notReadySet gathers every built
                // entry.
                checkerResultBuilder.selected = (SensorDetails) detailsBuilder.build();
                SensorDetails selected = checkerResultBuilder.selected;
                checkerResultBuilder.notReadySet.add(selected);
                return;
    }

    // case other than 0, 1, 2:
    static void caseDefault(int i) {
                    SensorHiddenChecker.acceptSensorIndex((SensorHiddenChecker) this.target, i);
                    return;
    }
}
