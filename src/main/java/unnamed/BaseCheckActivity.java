/*
 * Runs a manual pass/fail check screen. onCreate fills the two holders from the abstract getters,
 * shows the title and description resources, inflates the shared checker template, hides its
 * approve button and warning hint, and wires the pass and fail buttons to ClickListener cases 15
 * and 16. The stopwatch is paused at the end of onCreate and resumed when the result is reported.
 * Pressing back goes through onTimerFinished, which packs checkStatus, the current time and
 * hardwareSpecs into a result for ResultUtils.showResult.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.time.Instant;

public abstract class BaseCheckActivity extends BaseCheckerActivity {
    /**
     * Holds the string resource id from getTitleRes, read back as an Integer in onCreate.
     */
    public final ValueHolder titleHolder = new ValueHolder(0);
    /**
     * Holds the resource id from getEventBus, used both as status text and as the description
     * text.
     */
    protected final ValueHolder statusHolder = new ValueHolder(0);
    /**
     * Starts as "not_ready" and is reported as-is by onTimerFinished, apart from the fail
     * downgrade.
     */
    public String checkStatus = "not_ready";

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ValueHolder valueHolder = this.titleHolder;
        valueHolder.value = getTitleRes();
        ValueHolder valueHolder2 = this.statusHolder;
        valueHolder2.value = getEventBus();
        setTitleText((Integer) valueHolder.get());
        setStatusText((Integer) valueHolder2.get());
        inflateContent(R.layout.layout_checker_template);
        ((Button) findViewById(R.id.approve_button)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.warning_hint)).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.checker_description)).setText(((Integer) valueHolder2.get()).intValue());
        ((Button) findViewById(R.id.pass_button)).setOnClickListener(new ClickListener(this, 15));
        ((Button) findViewById(R.id.fail_button)).setOnClickListener(new ClickListener(this, 16));
        pauseStopwatch();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected final void handleBack() {
        onTimerFinished();
    }

    @Override
    public final void onTimerFinished() {
        resumeStopwatch();
        // A "fail" with no collected hardware specs is reported as "not_ready" instead.
        if (TextUtils.equals(this.checkStatus, "fail") && this.hardwareSpecs.isEmpty()) {
            this.checkStatus = "not_ready";
        }
        ResultBuilder builder = CheckResult2.builder();
        builder.setStatus(this.checkStatus);
        builder.setTimestamp(Instant.now());
        builder.setHardwareSpecs(this.hardwareSpecs);
        ResultUtils.showResult(this, builder.build());
    }

    protected abstract Integer getEventBus();

    protected abstract Integer getTitleRes();
}
