/*
 * Implements an IntConsumer applied to each index of a range, whose action depends first on the
 * checker's type and then on mode. A ThreeAxisChecker or BarometerLikeChecker routes the index to
 * an axis-counting helper. Otherwise, mode 0 injects a speaker HAL signal into each JSON log entry
 * and mode 1 throws. Mode 2 weights a sample array element by element, and other modes split
 * interleaved samples into per-channel lists.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.SpeakerHalSignal;


import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class IndexedConsumer implements IntConsumer {
    private final int mode;
    /**
     * Slots whose types depend on the constructor; accept casts them per branch.
     */
    public final Object target;
    public final Object source;
    public final Object checker;

    public IndexedConsumer(double[] output, double[] input, ImmutableList weights, int mode) {
        this.mode = mode;
        this.target = output;
        this.source = input;
        this.checker = weights;
    }

    /**
     * Fills the slots for the channel-splitting branch: the manager supplying channelCount, one
     * ArrayList per channel, and the interleaved samples.
     */
    public IndexedConsumer(RecordedFileManager recordedFileManager, ImmutableList channels, ImmutableList samples, int i) {
    this.mode = i;
    this.checker = recordedFileManager;
    this.target = channels;
    this.source = samples;
  }

    /**
     * Fills the slots for mode 0: the checker whose current signal is written, the log array to
     * change in place, and the Gson used to serialize.
     */
    public IndexedConsumer(
            SpeakerHalChecker speakerHalChecker,
            JsonArray jsonArray,
            Gson gson,
            int i) {
        this.mode = i;
        this.checker = speakerHalChecker;
        this.source = jsonArray;
        this.target = gson;
    }

    public IndexedConsumer(List<DiagnosticResult> list, ImmutableMap componentInfoMap, ImmutableMap componentDetailsMap, int i) {
        this.mode = i;
        this.source = list;
        this.checker = componentInfoMap;
        this.target = componentDetailsMap;
    }

    /**
     * Counts the readings of one axis (the accepted int) for a three-axis sensor check: mode 2
     * counts changes of the reading rounded to two places (zero readings are neither kept nor
     * counted), mode 3 counts non-zero readings.
     */
    public IndexedConsumer(ThreeAxisChecker axisChecker, float[] reading, int mode) {
        this.mode = mode;
        this.checker = axisChecker;
        this.source = reading;
        this.target = null;
    }

    /**
     * Counts the changes of one axis's reading for BarometerLikeChecker (mode 0 of its own version,
     * the change tracker of CheckerIntConsumer case 0): a reading that differs from the last kept
     * value is kept and counted.
     */
    public IndexedConsumer(BarometerLikeChecker changeTracker, float[] reading, int mode) {
        this.mode = mode;
        this.checker = changeTracker;
        this.source = reading;
        this.target = null;
    }

    /** The change count of BarometerLikeChecker (see the constructor above). */
    private static void countAxisChange(BarometerLikeChecker tracker, float[] reading, int axis) {
        float current = reading[axis];
        // A NaN reading never compares equal, so it is stored and counted on every call.
        if (tracker.values[axis] != current) {
            tracker.values[axis] = current;
            tracker.counts[axis]++;
        }
    }

    /** The per-axis count of a three-axis check (see the constructor above). */
    private void countAxisReading(ThreeAxisChecker axisChecker, float[] reading, int axis) {
        if (this.mode == 3) {
            if (reading[axis] != 0.0f) {
                axisChecker.counts[axis]++;
            }
            return;
        }
        // Rounds half-up to two places, so 1.234 becomes 1.23; with a last kept value of 1.23, a
        // reading of 1.2349 counts no change.
        float rounded = java.math.BigDecimal.valueOf(reading[axis])
                .setScale(2, java.math.RoundingMode.HALF_UP).floatValue();
        // Math.abs turns -0.0 into 0.0, so both signs of zero are skipped, as are small readings
        // like 0.004 that round to zero.
        if (axisChecker.values[axis] != rounded && Float.compare(Math.abs(rounded), 0.0f) != 0) {
            axisChecker.values[axis] = rounded;
            axisChecker.counts[axis]++;
        }
    }

    @Override
    public final IntConsumer andThen(IntConsumer intConsumer) {
        switch (this.mode) {
        }
        return IntConsumer.super.andThen(intConsumer);
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int index) {
        // The type checks come before the mode switch, so the switch below never sees these two
        // checkers.
        if (this.checker instanceof ThreeAxisChecker) {
            countAxisReading((ThreeAxisChecker) this.checker, (float[]) this.source, index);
            return;
        }
        if (this.checker instanceof BarometerLikeChecker) {
            countAxisChange((BarometerLikeChecker) this.checker, (float[]) this.source, index);
            return;
        }
        switch (this.mode) {
            case 0:
                JsonElement configValue = (JsonElement) ((JsonArray) source).get(index);
                // getAsJsonObject throws if the entry is not a JSON object. The property is added
                // to the element held by the array, so the caller's array changes.
                JsonObject jsonObject = configValue.getAsJsonObject();
                SpeakerHalSignal speakerHalSignal = ((SpeakerHalChecker) checker).signal;
                // The signal is read at call time, so whatever checker.signal holds then is
                // written; an existing speakerHalSignal property is replaced.
                jsonObject.add("speakerHalSignal", ((Gson) target).toJsonTree(speakerHalSignal));
                return;
            case 1:
                throw new UnsupportedOperationException("IndexedConsumer kind 1: nothing in the tree creates it, see IndexedConsumerSpare");
            case 2:
                ((double[]) target)[index] = ((double[]) source)[index] * ((Double) ((ImmutableList) checker).get(index)).doubleValue();
                return;
            default:
                // Samples are interleaved: with two channels, index 5 goes to channel 1 and index
                // 4 to channel 0.
                int channel = index % ((RecordedFileManager) checker).channelCount;
                ((ArrayList) ((ImmutableList) target).get(channel)).add((Float) ((ImmutableList) source).get(index));
                return;
        }
    }
}
