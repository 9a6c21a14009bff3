/*
 * Maps a recording channel index to a microphone id, using the MicrophoneInfo list reported by the
 * recorder. setMicrophones or setMicrophoneList must be called before any look-up, because the
 * look-up walks that list. All three look-up names share one implementation.
 */
package unnamed;

import android.media.MicrophoneInfo;
import android.util.Pair;

import java.util.List;
import com.google.common.flogger.GoogleLogger;

public final class MicrophoneIdSupplier {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/mic/supplier/MicrophoneIdSupplier");
    /**
     * Kept exactly as passed to setMicrophones.
     */
    private List<MicrophoneInfo> microphones;

    public final MicrophoneId findMicrophoneId(int channelIndex) {
        for (MicrophoneInfo microphone : microphones) {
            final List<Pair<Integer, Integer>> channelMapping = microphone.getChannelMapping();
            logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/supplier/MicrophoneIdSupplier", "get", 46, "MicrophoneIdSupplier.java").log("Audio channel index[%d] audio channel pairList = %s", channelIndex, channelMapping);
            // Only the first pair of each microphone's channel mapping is compared, using its
            // first element, and the first matching microphone in list order wins. For example,
            // index 1 matches a microphone whose mapping starts with (1, x). A microphone with an
            // empty mapping makes get(0) throw IndexOutOfBoundsException.
            if (channelMapping.get(0).first == channelIndex) {
                final String description = microphone.getDescription();
                logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/supplier/MicrophoneIdSupplier", "get", 51, "MicrophoneIdSupplier.java").log("Channel Index[%d] Microphone ID [%s]", channelIndex, description);
                return new MicrophoneId(description);
            }
        }
        // When nothing matches, including on an empty list, a fixed id is returned rather than
        // null.
        final MicrophoneId defaultMicrophoneId = new MicrophoneId("builtin_mic_3");
        logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/supplier/MicrophoneIdSupplier", "get", 55, "MicrophoneIdSupplier.java").log("Unable mapping channel index[%d] with pair list. return Mic ID[%s]", channelIndex, defaultMicrophoneId);
        return defaultMicrophoneId;
    }

    public final void setMicrophones(List<MicrophoneInfo> list) {
        logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/supplier/MicrophoneIdSupplier", "setMicrophoneList", 27, "MicrophoneIdSupplier.java").log("setMicrophoneList microphoneInfoList size = %d", list.size());
        microphones = list;
    }

    /** = findMicrophoneId(channelIndex): the microphone id of the channel at channelIndex. */
    public final MicrophoneId getMicrophoneId(int channelIndex) {
        return findMicrophoneId(channelIndex);
    }

    /** = setMicrophones(list): the device's microphones, for later look-ups. */
    public final void setMicrophoneList(List<MicrophoneInfo> list) {
        setMicrophones(list);
    }

    /**
     * = findMicrophoneId(channelIndex), under the name the chamber audio check uses to map a
     * microphone name to its recorded channel.
     */
    public final MicrophoneId getMicrophone(int channelIndex) {
        return findMicrophoneId(channelIndex);
    }
}
