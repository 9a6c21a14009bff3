/*
 * Runs an automatic touch self-test through a service API and blocks the calling thread until a
 * result arrives or the wait ends. startAutoTouch makes the call with a ServiceApiCallback bound
 * to this helper. That callback, and every early-failure branch, goes through setResult, which
 * stores a TouchResult and releases a one-shot latch. runAutoSelfTest builds the parameter bundle,
 * runs the call and returns whatever result was stored. The latch counts down only once, so a
 * second run on the same instance does not wait.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import com.google.common.flogger.GoogleLogger;

public final class AutoTouchHelper {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/touch/BdlAutoTouchHelper");
    public TouchResult result;
    /**
     * Count of one. setResult counts it down and startAutoTouch waits on it, which hands the
     * stored result across threads.
     */
    private final CountDownLatch resultLatch;
    private final SignalCallback callback = new ServiceApiCallback(this);
    private final DiagnosticsToolApplication app;

    public AutoTouchHelper(Context context2) {
        this.resultLatch = new CountDownLatch(1);
        this.app = (DiagnosticsToolApplication) context2.getApplicationContext();
    }

    public final void startAutoTouch(Bundle bundle) {
        if (!this.app.isPssAvailable()) {
            setResult(8, "PSS is not available");
            return;
        }
        if (!this.app.callServiceApi(12, 12, 3, bundle, this.callback)) {
            setResult(7, "Call boostDataLayer service API failed");
            return;
        }
        try {
            // Waits at most 50 seconds. On timeout the result becomes code 6 with an empty
            // message.
            if (!this.resultLatch.await(50000L, TimeUnit.MILLISECONDS)) {
                setResult(6, "");
            }
        } catch (InterruptedException e) {
            FormatUtil.logWithCause(logger.atSevere(), "Start auto touch error", "com/google/android/apps/diagnosticstool/common/touch/BdlAutoTouchHelper", "runBdlTouchServiceApi", 'r', "BdlAutoTouchHelper.java", e);
            setResult(7, "InterruptedException on api waiting");
        }
    }

    /**
     * Stores the result before counting down, so a thread released from await sees the new value.
     */
    final void setResult(int i, String str) {
        TouchResult.Builder createBuilder = TouchResult.newBuilder();
        createBuilder.setResultCode(i);
        createBuilder.setResultMessage(str);
        this.result = (TouchResult) createBuilder.build();
        this.resultLatch.countDown();
    }

    public final Bundle buildParams(int i, int i2) {
        Bundle bundle = new Bundle();
        DiagnosticsUtils.putNumberIntoBundle("signalTypeId", 12, bundle);
        DiagnosticsUtils.putNumberIntoBundle("serviceApiId", 3, bundle);
        DiagnosticsUtils.putNumberIntoBundle("input_run_with_gia", 2, bundle);
        // When the foldable flag is on, i == 1 picks the primary panel and any other value picks
        // the secondary panel. When the flag is off it is always primary. For example,
        // runAutoSelfTest passes 2, which gives the secondary panel on a foldable device.
        DiagnosticsUtils.putNumberIntoBundle("input_panel_type", FeatureFlags.isFlagEnabled("support_foldable_device") ? i == 1 ? TouchPanelType.TOUCH_PANEL_PRIMARY.getValue() : TouchPanelType.TOUCH_PANEL_SECONDARY.getValue() : TouchPanelType.TOUCH_PANEL_PRIMARY.getValue(), bundle);
        DiagnosticsUtils.putNumberIntoBundle("input_method_id", i2, bundle);
        return bundle;
    }

    public final TouchResult runAutoSelfTest() {
        // Blocks for up to 50 seconds. It returns the result set by the callback, by a failure
        // branch or by the timeout.
        startAutoTouch(buildParams(2, InputMethod.INPUT_METHOD_AUTO_SELF_TEST.getValue()));
        return this.result;
    }
}
