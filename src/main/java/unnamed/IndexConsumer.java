package unnamed;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.common.base.Splitter;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

import org.json.JSONException;

/**
 * Steps of the main run and the hidden checks, by kind:
 * <ul>
 *   <li>2 (an index): the group at the index holds the chamber test; the results tracker (target)
 *       starts the run from it, so that the chamber test's results are merged into its item;
 *   <li>9 (an index): adds the time of the result at the index ("checker_time", mm:ss) to the
 *       total, in seconds;
 *   <li>15 (a hidden check): starts the check.
 * </ul>
 */
public final class IndexConsumer implements IntConsumer, Consumer {

    private final Object target;
    private final Object total;
    private final int kind;

    public IndexConsumer(int kind) {
        this(null, null, kind);
    }

    public IndexConsumer(Object target, int kind) {
        this(target, null, kind);
    }

    public IndexConsumer(Object target, Object total, int kind) {
        this.target = target;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public final void accept(int index) {
        switch (this.kind) {
            case 2:
                ((ResultsTracker) this.target).startAt(index);
                return;
            case 9: {
                AtomicInteger sum = (AtomicInteger) this.total;
                try {
                    String time = ((DiagnosticsToolApplication) this.target).resultArray.getJSONObject(index).getString("checker_time");
                    int seconds = 0;
                    if (time.matches("\\d{2}:\\d{2}")) {
                        List parts = Splitter.on(':').splitToList(time);
                        seconds = Integer.parseInt((String) parts.get(0)) * 60 + Integer.parseInt((String) parts.get(1));
                    }
                    sum.addAndGet(seconds);
                } catch (JSONException e) {
                    // A result without a time adds nothing.
                    DiagnosticsToolApplication.logger.atSevere().withCause(e)
                            .withInjectedLogSite("com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                                    "getTotalIndividualCheckerTime", 1064, "DiagnosticsToolApplication.java")
                            .log("getTotalIndividualCheckerTime error");
                }
                return;
            }
            default:
                throw new IllegalStateException("No index step " + this.kind);
        }
    }

    @Override
    public final void accept(Object item) {
        if (this.kind == 15) {
            ((DiagnosticCheck) item).start();
            return;
        }
        throw new IllegalStateException("No item step " + this.kind);
    }
}
