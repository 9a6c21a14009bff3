package unnamed;


import com.google.common.collect.ImmutableList;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.util.function.Consumer;

/**
 * Sends one result to a listener. The group title is looked up when accept runs, so it reflects
 * the groups at that moment.
 */
public final class ResultConsumer implements Consumer {
    public final GroupCheckRunner runner;
    public final int groupIndex;
    public final int position;
    public final DiagnosticResult result;

    /** The object the kind form works on; null in the listener form above. */
    public final Object target;
    /** Which action the kind form runs; -1 in the listener form. */
    public final int kind;

    /**
     * The kind form: accept runs the action of kind on target. Kind 20: target is the color LED
     * settings builder (DeviceInfoBuilder), and the accepted object is the configuration's
     * "color_led" section (a JsonObject with frame_sets, frame_time and initial_interval).
     */
    public ResultConsumer(Object target, int kind) {
        this.runner = null;
        this.groupIndex = 0;
        this.position = 0;
        this.result = null;
        this.target = target;
        this.kind = kind;
    }

    /** The kind form with nothing to work on (kind 3: a pattern's peak range to the debug log). */
    public ResultConsumer(int kind) {
        this(null, kind);
    }

    // The display log reports under the names of the golden unit's display defect runner.
    /** The display area found (LogConsumer kind 2), for the green pattern's log. */
    public static final Consumer FIRST_MATCH_HANDLER = new LogConsumer(2);
    /** One capture's peak range against its control limits (LogConsumer kind 3), for every log. */
    public static final Consumer LOG_DATA_HANDLER = new LogConsumer(3);

    public ResultConsumer(GroupCheckRunner runner, int groupIndex, int position, DiagnosticResult result) {
        this.runner = runner;
        this.groupIndex = groupIndex;
        this.position = position;
        this.result = result;
        this.target = null;
        this.kind = -1;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override
    public final void accept(Object obj) {
        if (this.kind >= 0) {
            acceptKind(obj);
            return;
        }
        ((CheckerListener) obj).onItem(this.runner.diagnosticList.getGroupTitle(this.groupIndex), this.position, this.result.name, this.result.key);
    }

    private void acceptKind(Object obj) {
        switch (this.kind) {
            case 3: {
                // A pattern's peak range (ColorPatternPeakInfo), to the run's debug log and the
                // display analysis' log.
                ColorPatternPeakInfo peak = (ColorPatternPeakInfo) obj;
                String message = String.format(java.util.Locale.getDefault(),
                        "Color histogram result = Pattern[%s], Upper bound = %d , lower bound = %d",
                        peak.getDisplayPattern(), peak.getUpperBound(), peak.getLowerBound());
                DebugLog.debug(message);
                com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis.logger
                        .atInfo().log("%s", message);
                return;
            }
            case 10:
                // The battery health signal parsed from the reply (BatteryHealthChecker.check).
                ((BatteryHealthChecker) this.target).signal = (SignalConfig) obj;
                return;
            case 20: {
                // INFERENCE: frame_sets is an array of frame-index arrays; frame_time and
                // initial_interval are milliseconds (the defaults are 500 ms and 2 s).
                JsonObject colorLed = (JsonObject) obj;
                DeviceInfoBuilder builder = (DeviceInfoBuilder) this.target;
                ImmutableList.Builder frameSets = ImmutableList.builder();
                for (JsonElement frameSet : colorLed.getAsJsonArray("frame_sets")) {
                    ImmutableList.Builder frames = ImmutableList.builder();
                    for (JsonElement frame : frameSet.getAsJsonArray()) {
                        frames.add(frame.getAsInt());
                    }
                    frameSets.add(frames.build());
                }
                builder.setFrameIndexes(frameSets.build());
                builder.setFrameTime(Duration.ofMillis(colorLed.get("frame_time").getAsLong()));
                builder.setInitialInterval(Duration.ofMillis(colorLed.get("initial_interval").getAsLong()));
                return;
            }
            default:
                throw new IllegalArgumentException("ResultConsumer kind " + this.kind);
        }
    }
}
