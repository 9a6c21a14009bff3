package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.main.MainActivity;

import java.util.List;

/**
 * Shows a SignalReport's frequency, amplitude and sample tables. The checked boxes choose which
 * StatusFlags the confirm button applies.
 */
public final class RetryDialogFragment extends af {
    private static final fps LOGGER;
    public static final String TAG;
    private Context appContext;
    private View dialogView;
    public MainActivity mainActivity;

    static {
        String str = "dda";
        TAG = str;
        LOGGER = fps.k("com/google/android/apps/diagnosticstool/main/retry/RetryDialogFragment");
    }

    @Override
    public final Dialog m() {
        this.appContext = A().getApplicationContext();
        SignalReport signalReport = null;
        this.dialogView = View.inflate(this.appContext, 2131624144, null);
        try {
            // The fragment arguments must carry a serialized SignalReport under "retry summary
            // key".
            byte[] byteArray = l.getByteArray("retry summary key");
            ggm registry = ggm.a();
            signalReport = gha.parseFrom(SignalReport.DEFAULT_INSTANCE, byteArray, registry);
        } catch (ghs e) {
            a.aw(LOGGER.e(), "Invalid Protocol Buffer Exception when creating retry dialog.", "com/google/android/apps/diagnosticstool/main/retry/RetryDialogFragment", "onCreateDialog", '5', "RetryDialogFragment.java", e);
        }
        ((TextView) this.dialogView.findViewById(R.id.description)).setText(String.format(K(2132083560), Integer.valueOf(signalReport.count)));
        // Each section and its checkbox become visible only when the matching report list is
        // non-empty.
        CheckBox checkBox = (CheckBox) this.dialogView.findViewById(R.id.pass_checkbox);
        CheckBox checkBox2 = (CheckBox) this.dialogView.findViewById(R.id.enable_checkbox);
        CheckBox checkBox3 = (CheckBox) this.dialogView.findViewById(R.id.default_checkbox);
        if (!signalReport.frequencies.isEmpty()) {
            this.dialogView.findViewById(R.id.frequency_details).setVisibility(0);
            RetryDialogFragment.setupRecyclerView((RecyclerView) this.dialogView.findViewById(R.id.frequency_details_table), signalReport.frequencies);
            checkBox.setVisibility(0);
            // With frequencies present, only the pass box starts checked.
            checkBox.setChecked(true);
        }
        if (!signalReport.amplitudes.isEmpty()) {
            this.dialogView.findViewById(R.id.amplitude_details).setVisibility(0);
            RetryDialogFragment.setupRecyclerView((RecyclerView) this.dialogView.findViewById(R.id.amplitude_details_table), signalReport.amplitudes);
            checkBox2.setVisibility(0);
            // Amplitude and sample boxes start checked only when there are no frequencies. For
            // example, a report with amplitudes and samples but no frequencies starts with the
            // enable and default boxes checked.
            checkBox2.setChecked(signalReport.frequencies.isEmpty());
        }
        if (!signalReport.samples.isEmpty()) {
            this.dialogView.findViewById(R.id.sample_details).setVisibility(0);
            RetryDialogFragment.setupRecyclerView((RecyclerView) this.dialogView.findViewById(R.id.sample_details_table), signalReport.samples);
            checkBox3.setVisibility(0);
            checkBox3.setChecked(signalReport.frequencies.isEmpty());
        }
        // The listener is attached after the initial setChecked calls, so it does not run while
        // the dialog is still being built.
        RetryCheckedChangeListener checkedChangeListener = new RetryCheckedChangeListener(this, checkBox, checkBox2, checkBox3);
        checkBox.setOnCheckedChangeListener(checkedChangeListener);
        checkBox2.setOnCheckedChangeListener(checkedChangeListener);
        checkBox3.setOnCheckedChangeListener(checkedChangeListener);
        cu builder = new cu(A());
        builder.l(2132083946);
        // The confirm button receives the boxes in pass, enable, default order, and
        // RetryConfirmListener depends on that order.
        builder.j(2132083947, new RetryConfirmListener(this, checkBox, checkBox2, checkBox3));
        builder.g(2132083945, new DialogClickListener(this, 19));
        builder.o(this.dialogView);
        return builder.b();
    }

    private static final void setupRecyclerView(RecyclerView recyclerView, List list) {
        // Nested scrolling is off, so each table scrolls with the dialog instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.ak();
        recyclerView.U(new LinearLayoutManager());
        recyclerView.T(new TextListAdapter(flm.o(list)));
        recyclerView.setVisibility(0);
    }
}
