package unnamed;

import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.diagnosticstool.main.CustomMainActivity;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The self-diagnostics screen's session controller, set on its SessionManager: it runs the
 * session's checks one after another. They are the hidden checks that the screen's pre-flight
 * readies (audio, location, camera and phone permissions; Wi-Fi, Bluetooth and GPS on), built as
 * the main screen's hidden run builds them (CheckerSession over the main list); the application
 * records each result. The callback gets the share done in percent and the run's end with each
 * check's outcome; while location is off the location dialog shows and the run waits for it.
 */
public final class SessionController {
    /**
     * How long one check may run before it is stopped, which gives its result. INFERENCE: the
     * hidden checkers set no limit of their own (the main screen's run stops them at its end).
     */
    public static final long CHECK_MILLIS = 5000;

    public final SessionCallback callback;
    public final DialogState dialogState;
    public final SessionState state;
    public final CustomMainActivity activity;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SessionManager manager;
    private List checks;
    private int index;
    /** The check that runs now; null between checks. */
    private DiagnosticCheck current;
    /** Each check's name and outcome (pass, fail, warning or not_ready), in the run's order. */
    private final Map<String, String> outcomes = new LinkedHashMap<>();

    public SessionController(SessionCallback callback, DialogState dialogState, SessionState state,
            CustomMainActivity activity) {
        this.callback = callback;
        this.dialogState = dialogState;
        this.state = state;
        this.activity = activity;
    }

    /** Builds the run's checks and starts the first; a run with no check fails. */
    public void start(SessionManager manager) {
        this.manager = manager;
        handler.removeCallbacksAndMessages(null);
        checks = new CheckerSession(activity.getApplicationContext(), new CheckGroup(activity))
                .hiddenCheckController.checkerList;
        index = 0;
        current = null;
        outcomes.clear();
        if (checks.isEmpty()) {
            manager.fail();
            return;
        }
        callback.onProgress(0);
        handler.post(this::runNext);
    }

    private void runNext() {
        if (index == checks.size()) {
            manager.end();
            callback.onFinished(outcomes);
            return;
        }
        LocationManager location = activity.getSystemService(LocationManager.class);
        boolean locationOn = location == null || location.isProviderEnabled(LocationManager.GPS_PROVIDER);
        dialogState.onChanged(locationOn);
        if (!locationOn) {
            handler.postDelayed(this::runNext, 1000);
            return;
        }
        DiagnosticCheck check = (DiagnosticCheck) checks.get(index);
        current = check;
        check.setCompleteListener(result -> onResult(check, result));
        handler.postDelayed(() -> timeUp(check), CHECK_MILLIS);
        check.start();
    }

    /** The check's time is up: it is stopped, which hands on its result. */
    private void timeUp(DiagnosticCheck check) {
        check.stop();
        onResult(check, null);
    }

    /**
     * Records the check's result (null: it gave none) and its outcome, the first side that is
     * not not_ready as the application records it, and goes on with the next check.
     */
    private void onResult(DiagnosticCheck check, DiagnosticResult result) {
        if (check != current) {
            return;
        }
        current = null;
        handler.removeCallbacksAndMessages(null);
        if (result != null) {
            ((DiagnosticsToolApplication) activity.getApplicationContext())
                    .putResultToJson(result, result.checkerName);
        }
        String outcome = result == null ? "not_ready"
                : !"not_ready".equals(result.autoResult) ? result.autoResult : result.manualResult;
        outcomes.put(result == null ? check.checkName : result.checkerName, outcome);
        index++;
        callback.onProgress(index * 100 / checks.size());
        handler.post(this::runNext);
    }
}
