package unnamed;

import android.os.Bundle;
import com.google.android.apps.diagnosticstool.R;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.google.common.collect.ImmutableList;
import java.time.Instant;
import java.util.List;

/**
 * The base of the physical-SIM and eSIM checker screens. On resume it reads the active SIM
 * subscriptions of the screen's {@link SimType} and hands them ({@link SimInfoBuilder.SimInfo}s)
 * to {@link #onSimsFound}; the screen then sets {@link #status} and {@link #detail}, shows a
 * summary and ends in {@link #onCheckFinished}, which reports a failure or {@link #sendResult()}s.
 */
public abstract class BaseSimCheckerActivity extends BaseCheckerActivity {

    /** The summary the screen shows, one line per SIM. */
    public static final class SummaryViewModel extends ViewModel {
        public final MutableLiveData<String> simSummary = new MutableLiveData<>("");
    }

    /** The pending read of the SIMs; {@link #reset()} drops it. */
    public final class SimDetection {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable read = BaseSimCheckerActivity.this::readSims;

        void start() {
            handler.removeCallbacks(read);
            handler.post(read);
        }

        public void reset() {
            handler.removeCallbacks(read);
        }
    }

    public SummaryViewModel viewModel;
    public String status = "not_ready";
    public String detail = "";
    /** The user's answer when no SIM was found ("untested" or "fail"); see {@link #finishTest()}. */
    public String testResult;
    public final SimDetection checker = new SimDetection();

    private ProgressBar progressView;

    protected abstract SimType getSimType();

    protected abstract Integer getTitleRes();

    protected abstract Integer getMessageRes();

    /** @param simNames the SIMs of this screen's type; empty when there is none */
    protected abstract void onSimsFound(ImmutableList simNames);

    /** Ends the check: the failure report for "fail", else {@link #sendResult()}. */
    public abstract void onCheckFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SummaryViewModel.class);
        setHeaderText(getTitleRes());
        setSubtitleText(getMessageRes());
        LinearLayout container = findViewById(R.id.inflate_child);
        progressView = new ProgressBar(this);
        container.addView(progressView);
        TextView summaryView = new TextView(this);
        container.addView(summaryView);
        viewModel.simSummary.observe(this, summaryView::setText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        progressView.setVisibility(View.VISIBLE);
        checker.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        checker.reset();
    }

    private void readSims() {
        TelephonyManager telephonyManager = getSystemService(TelephonyManager.class);
        List<SubscriptionInfo> subscriptions =
                getSystemService(SubscriptionManager.class).getActiveSubscriptionInfoList();
        ImmutableList.Builder<SimInfoBuilder.SimInfo> sims = ImmutableList.builder();
        if (subscriptions != null) {
            for (SubscriptionInfo info : subscriptions) {
                if (getSimType().matches(info)) {
                    TelephonyManager simManager =
                            telephonyManager.createForSubscriptionId(info.getSubscriptionId());
                    sims.add(new SimInfoBuilder()
                            .setSimOperatorName(simManager.getSimOperatorName())
                            .setSimState(simManager.getSimState())
                            .setDataEnabled(simManager.isDataEnabled())
                            .setDataState(simManager.getDataState())
                            .setSubscriptionInfo(info)
                            .build());
                }
            }
        }
        onSimsFound(sims.build());
    }

    /** Whether the device has two or more SIM slots in use. */
    protected final boolean isDualSim() {
        return getSystemService(TelephonyManager.class).getActiveModemCount() > 1;
    }

    public final void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    /** The delayed end of a check, after its summary was shown. */
    public final void showDialog() {
        onCheckFinished();
    }

    /** Ends a check the user answered (no SIM found): the answer is the status. */
    public final void finishTest() {
        status = testResult;
        onCheckFinished();
    }

    /** Reports the status and detail as this check's result. */
    public final void sendResult() {
        CheckResultBuilder builder = new CheckResultBuilder();
        builder.setStatus(status);
        builder.setDetail(detail);
        builder.setHardwareSpecs(hardwareSpecs);
        builder.setTimestamp(Instant.now());
        builder.setDuration(
                timeFormat.format(Instant.now().minusMillis(startTimeMillis).toEpochMilli()));
        CheckerResultUtils.showDiagnosticResult(this, builder.build());
    }

    @Override
    public void onCountdownFinished() {
        sendResult();
    }

    @Override
    protected void onBackNavigation() {
        checker.reset();
        sendResult();
    }
}
