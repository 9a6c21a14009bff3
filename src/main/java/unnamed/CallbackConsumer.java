package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.util.Pair;


import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * One Consumer serving many unrelated callbacks. The kind fixes both the type expected of target
 * and the type of each accepted value. A mismatched pair fails with ClassCastException.
 */
public final class CallbackConsumer implements Consumer {
    private final int kind;
    public final Object target;

    public CallbackConsumer(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void accept(Object o) {
        // Kinds 0 to 18 are handled explicitly. Kind 19 sets impedance, and every other kind,
        // including values above 19, writes heartbeat.
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException("CallbackConsumer kind 0: nothing in the tree creates it, see CallbackConsumerSpare");
            }

            case 1: {
                AcousticConfigKey key = QualityUtils.createKey(((AcousticData) o).associateDataKey, ((AcousticData) o).associateDataKey.criteriaName, ((AcousticData) o).associateDataKey.appliedCase);
                ((ImmutableList.Builder) target).add(key);
                return;
            }

            // Kinds 2, 3, 12, 14 and 15 behave identically.
            case 2: {
                ((AudioPlayer) target).setPreferredDevice((AudioDeviceInfo) o);
                return;
            }

            case 3: {
                ((AudioPlayer) target).setPreferredDevice((AudioDeviceInfo) o);
                return;
            }

            case 4: {
                int index = SpectrumStatistics.BASE_INDEX;
                ((ImmutableMap.Builder) target).put((Integer) o, Double.valueOf(0.0d));
                return;
            }

            case 5: {
                String fileName = (String) o;
                // Target holds a regular expression for file names
                if (fileName.matches((String) target)) {
                    FileUtils.deleteFile(fileName, false);
                    return;
                }
                return;
            }

            case 6: {
                // Target is the measured peak. The accepted value supplies the control limits
                // printed after it.
                ColorPatternPeakInfo colorPatternPeakInfo = (ColorPatternPeakInfo) target;
                DebugLog.log(String.format(Locale.getDefault(), "Pattern[%s] Fail[%s] peak[%d - %d] width[%d] Control Limit[%d - %d] width[%d]", colorPatternPeakInfo.getDisplayPattern(), ViewUtil.describeDisplayTest(colorPatternPeakInfo), Integer.valueOf(colorPatternPeakInfo.getLowerBound()), Integer.valueOf(colorPatternPeakInfo.getUpperBound()), Integer.valueOf(colorPatternPeakInfo.getPeakWidth()), Integer.valueOf(((ColorPatternPeakInfo) o).getLowerBound()), Integer.valueOf(((ColorPatternPeakInfo) o).getUpperBound()), Integer.valueOf(((ColorPatternPeakInfo) o).getPeakWidth())));
                return;
            }

            case 7: {
                DisplayImageAnalysis displayImageAnalysis = (DisplayImageAnalysis) target;
                String format = String.format(Locale.getDefault(), "Color histogram result = Pattern[%s], Upper bound = %d , lower bound = %d", ((ColorPatternPeakInfo) o).getDisplayPattern(), Integer.valueOf(((ColorPatternPeakInfo) o).getUpperBound()), Integer.valueOf(((ColorPatternPeakInfo) o).getLowerBound()));
                displayImageAnalysis.debugLog(format);
                return;
            }

            case 8: {
                throw new UnsupportedOperationException("CallbackConsumer kind 8: nothing in the tree creates it, see CallbackConsumerSpare");
            }

            case 9: {
                String str = (String) o;
                // The stored value -1 means detection failed, a positive value is a defect-line
                // count, and zero logs nothing. Unboxing throws NullPointerException if the
                // pattern has no entry in the map.
                if (((Integer) ((DisplayImageAnalysis) target).displayTypeScoresDownsized.get(str)).intValue() == -1) {
                    ((DisplayImageAnalysis) target).errorLog(String.format("Fail to detect defect line in %s display pattern", str));
                    return;
                }
                if (((Integer) ((DisplayImageAnalysis) target).displayTypeScoresDownsized.get(str)).intValue() > 0) {
                    ((DisplayImageAnalysis) target).errorLog(String.format("Detected display pattern [%s] have %d defect lines", str, (Integer) ((DisplayImageAnalysis) target).displayTypeScoresDownsized.get(str)));
                    return;
                }
                return;
            }

            case 10: {
                throw new UnsupportedOperationException("CallbackConsumer kind 10: nothing in the tree creates it, see CallbackConsumerSpare");
            }

            case 11: {
                throw new UnsupportedOperationException("CallbackConsumer kind 11: nothing in the tree creates it, see CallbackConsumerSpare");
            }

            case 12: {
                ((AudioPlayer) target).setPreferredDevice((AudioDeviceInfo) o);
                return;
            }

            case 13: {
                // The target is the device callback itself, so it unregisters itself
                ((DockDeviceCallback) target).checker.audioManager.unregisterAudioDeviceCallback((AudioDeviceCallback) target);
                ((DockDeviceCallback) target).checker.startManualCheck();
                return;
            }

            case 14: {
                ((AudioPlayer) target).setPreferredDevice((AudioDeviceInfo) o);
                return;
            }

            case 15: {
                ((AudioPlayer) target).setPreferredDevice((AudioDeviceInfo) o);
                return;
            }

            case 16: {
                ((AudioManager) target).setMode(((Integer) o).intValue());
                return;
            }

            case 17: {
                ((AudioManager) target).setSpeakerphoneOn(((Boolean) o).booleanValue());
                return;
            }

            case 18: {
                Pair pair = (Pair) o;
                ((AudioPlayer) target).mediaPlayer.setVolume(((Float) pair.first).floatValue(), ((Float) pair.second).floatValue());
                return;
            }

            case 19: {
                ((SpeakerHalSignalHelper) target).impedance = ((Double) o).doubleValue();
                return;
            }

            default: {
                ((SpeakerHalSignalHelper) target).heartbeat = ((Double) o).doubleValue();
                return;
            }
        }
    }

    /**
     * Every kind uses the default andThen, which runs this consumer and then the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            case 10:
                return Consumer.super.andThen(consumer);
            case 11:
                return Consumer.super.andThen(consumer);
            case 12:
                return Consumer.super.andThen(consumer);
            case 13:
                return Consumer.super.andThen(consumer);
            case 14:
                return Consumer.super.andThen(consumer);
            case 15:
                return Consumer.super.andThen(consumer);
            case 16:
                return Consumer.super.andThen(consumer);
            case 17:
                return Consumer.super.andThen(consumer);
            case 18:
                return Consumer.super.andThen(consumer);
            case 19:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
