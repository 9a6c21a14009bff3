package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.ChamberTestMainActivity;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor.SensorHiddenChecker;


import java.util.function.IntConsumer;
import androidx.lifecycle.MutableLiveData;
import com.google.protobuf.GeneratedMessageLite;

/**
 * switching_field 0 observes liveResults[i], 1 marks audio config i as "fail", 2 builds
 * SensorDetails for section i, and any other value delegates to SensorHiddenChecker.
 */
public final class SensorActionListener implements IntConsumer {
    private final int switching_field;
    public final Object target;

    public SensorActionListener(Object target, int i) {
        this.switching_field = i;
        this.target = target;
    }

    @Override
    public final void accept(int i) {
        int caseId = this.switching_field;
        if (caseId != 0) {
            if (caseId != 1) {
                if (caseId != 2) {
                    SensorHiddenChecker.acceptSensorIndex((SensorHiddenChecker) this.target, i);
                    return;
                }
                GeneratedMessageLite.Builder detailsBuilder = SensorDetails.FACTORY.createBuilder();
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
            SpeakerSignalChecker speakerSignalChecker = (SpeakerSignalChecker) this.target;
            AudioFailureIsolator audioFailureIsolator = AudioFailureIsolator.getInstance();
            // Throws if statusListener is null, before any result is recorded.
            ExecutionName executionName = speakerSignalChecker.statusListener;
            executionName.getClass();
            audioFailureIsolator.putResultKey(AudioAnalysisChecker.findConfig(executionName, i), "fail");
            return;
        }
        SensorCheckerViewModel sensorCheckerViewModel = (SensorCheckerViewModel) this.target;
        ((MutableLiveData) sensorCheckerViewModel.liveResults.get(i)).observeForever(new SensorValueListener(sensorCheckerViewModel, i));
    }

    /**
     * Every case uses the same default composition.
     */
    public final IntConsumer andThen(IntConsumer intConsumer) {
        int caseId = this.switching_field;
        if (caseId != 0) {
            if (caseId != 1) {
                if (caseId != 2) {
                    return IntConsumer.super.andThen(intConsumer);
                }
                return IntConsumer.super.andThen(intConsumer);
            }
            return IntConsumer.super.andThen(intConsumer);
        }
        return IntConsumer.super.andThen(intConsumer);
    }
}
