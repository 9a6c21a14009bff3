/*
 * Dialog fragment that shows a retry summary. The summary is decoded as a SignalReport protobuf
 * from the "retry summary key" byte-array argument. The description states the report's count.
 * Each non-empty list among frequencies, amplitudes and samples reveals its section, a table of
 * its entries and a check box. All three boxes share one RetryCheckedChangeListener. The positive
 * button hands the boxes to a RetryConfirmListener, which does nothing beyond dismissing when
 * mainActivity is null. The negative button uses a kind-19 DialogClickListener.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;

import android.app.Dialog;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.main.MainActivity;

import java.util.List;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class RetryDialogFragment extends DialogFragment {
    private static final GoogleLogger LOGGER;
    public static final String TAG;
    private Context appContext;
    private View dialogView;
    public MainActivity mainActivity;

    static {
        String str = "dda";
        TAG = str;
        LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/main/retry/RetryDialogFragment");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        this.appContext = requireContext().getApplicationContext();
        // The default instance is the fallback. If parsing fails, the count reads 0 and every list
        // is empty, so no section or box is shown.
        SignalReport signalReport = SignalReport.DEFAULT_INSTANCE;
        this.dialogView = View.inflate(this.appContext, R.layout.retry_report_dialog, null);
        try {
            byte[] byteArray = getArguments().getByteArray("retry summary key");
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            // Parsed with an empty extension registry, so extension fields are not recognised.
            signalReport = GeneratedMessageLite.parseFrom(SignalReport.DEFAULT_INSTANCE, byteArray, registry);
        } catch (InvalidProtocolBufferException e) {
            LOGGER.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/main/retry/RetryDialogFragment", "onCreateDialog", '5', "RetryDialogFragment.java").log("Invalid Protocol Buffer Exception when creating retry dialog.");
        }
        ((TextView) this.dialogView.findViewById(R.id.description)).setText(String.format(getString(R.string.retry_items_count), Integer.valueOf(signalReport.count)));
        CheckBox checkBox = (CheckBox) this.dialogView.findViewById(R.id.pass_checkbox);
        CheckBox checkBox2 = (CheckBox) this.dialogView.findViewById(R.id.enable_checkbox);
        CheckBox checkBox3 = (CheckBox) this.dialogView.findViewById(R.id.default_checkbox);
        // Visibility 0 is View.VISIBLE. When frequencies exist, the pass box is shown and always
        // starts checked.
        if (!signalReport.frequencies.isEmpty()) {
            this.dialogView.findViewById(R.id.frequency_details).setVisibility(0);
            RetryDialogFragment.setupRecyclerView((RecyclerView) this.dialogView.findViewById(R.id.frequency_details_table), signalReport.frequencies);
            checkBox.setVisibility(0);
            checkBox.setChecked(true);
        }
        if (!signalReport.amplitudes.isEmpty()) {
            this.dialogView.findViewById(R.id.amplitude_details).setVisibility(0);
            RetryDialogFragment.setupRecyclerView((RecyclerView) this.dialogView.findViewById(R.id.amplitude_details_table), signalReport.amplitudes);
            checkBox2.setVisibility(0);
            // The enable box starts checked only when there are no frequencies. With frequencies
            // and amplitudes, only the pass box is checked; with amplitudes alone, the enable box
            // is checked.
            checkBox2.setChecked(signalReport.frequencies.isEmpty());
        }
        if (!signalReport.samples.isEmpty()) {
            this.dialogView.findViewById(R.id.sample_details).setVisibility(0);
            RetryDialogFragment.setupRecyclerView((RecyclerView) this.dialogView.findViewById(R.id.sample_details_table), signalReport.samples);
            checkBox3.setVisibility(0);
            // The same rule applies to samples. With amplitudes and samples but no frequencies,
            // both the enable and default boxes start checked.
            checkBox3.setChecked(signalReport.frequencies.isEmpty());
        }
        // The listener is attached after the initial setChecked calls, so those calls don't
        // trigger it.
        RetryCheckedChangeListener checkedChangeListener = new RetryCheckedChangeListener(this, checkBox, checkBox2, checkBox3);
        checkBox.setOnCheckedChangeListener(checkedChangeListener);
        checkBox2.setOnCheckedChangeListener(checkedChangeListener);
        checkBox3.setOnCheckedChangeListener(checkedChangeListener);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.retry_dialog_title);
        builder.setPositiveButton(R.string.retry_dialog_retry, new RetryConfirmListener(this, checkBox, checkBox2, checkBox3));
        builder.setNegativeButton(R.string.retry_dialog_cancel, new DialogClickListener(this, 19));
        builder.setView(this.dialogView);
        return builder.create();
    }

    /**
     * Sets up one details table. Nested scrolling is off, so the table doesn't scroll on its own
     * inside the dialog view. Fixed size tells RecyclerView that adapter changes won't resize it.
     * The list is copied into an ImmutableList for TextListAdapter.
     */
    private static final void setupRecyclerView(RecyclerView recyclerView, List list) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new TextListAdapter(ImmutableList.copyOf(list)));
        recyclerView.setVisibility(0);
    }
}
