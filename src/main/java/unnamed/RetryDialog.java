/*
 * Builds a dialog from a retry summary held as protocol buffer bytes in the fragment arguments.
 * The summary's item count fills a text line. Each non-empty list of primary or secondary items is
 * shown in its own RecyclerView, together with a checkbox for it. Both checkboxes share one
 * PositiveButtonEnabler listener, and the positive button's ConfirmClickListener receives both
 * boxes.
 */
package unnamed;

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
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableList;

public final class RetryDialog extends DialogFragment {
    public MainActivity activity;
    public static final String TAG = "cfa";
    private Context context;
    private View view;
    /**
     * Log output is attributed to the injected class name given here rather than to this class's
     * own name.
     */
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/main/retry/RetryDialogFragment");

    /**
     * Nested scrolling is turned off and the size is marked fixed. The adapter gets an
     * ImmutableList copy, so later changes to the source list do not reach it.
     */
    private static final void populateList(RecyclerView recyclerView, List list) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        TextListAdapter adapter = new TextListAdapter(ImmutableList.copyOf(list));
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The application context is used for inflating the view, while the dialog builder below
        // uses the activity.
        this.context = requireActivity().getApplicationContext();
        this.view = View.inflate(context, 2131558581, null);
        // Starting from the default instance means that on a parse failure the item count reads 0
        // and both list sections are skipped.
        ConfigSection result = ConfigSection.DEFAULT_INSTANCE;
        try {
            byte[] bytes = getArguments().getByteArray("retry summary key");
            ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
            // With an empty extension registry, only the message's own fields are parsed.
            result = ConfigSection.parseFrom(bytes, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            GoogleLogger LoggerY = logger;
            GoogleLogger.Api logEntry = LoggerY.atSevere();
            GoogleLogger.Api lg = logEntry;
            Throwable th = e;
            GoogleLogger.Api lh = lg.withCause(th);
            GoogleLogger.Api lj = lh.withInjectedLogSite("com/google/android/apps/diagnosticstool/main/retry/RetryDialogFragment", "onCreateDialog", 53, "RetryDialogFragment.java");
            // The failure is only logged, and the dialog is still built from the default summary.
            lj.log("Invalid Protocol Buffer Exception when creating retry dialog.");
        }

        TextView countView = (TextView) view.findViewById(2131362314);
        String str = getString(2132017572);
        Object[] objArr = new Object[1];
        Integer num = result.getItemCount();
        objArr[0] = num;
        String str2 = String.format(str, objArr);
        countView.setText(str2);

        CheckBox wifiCheckBox = (CheckBox) view.findViewById(2131362313);
        CheckBox bluetoothCheckBox = (CheckBox) view.findViewById(2131362312);

        // The primary section and its checkbox appear only when there are primary items, and that
        // box starts checked.
        if (!result.getPrimaryItems().isEmpty()) {
            view.findViewById(2131362370).setVisibility(View.VISIBLE);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(2131362369);
            List list = result.getPrimaryItems();
            populateList(recyclerView, list);
            wifiCheckBox.setVisibility(View.VISIBLE);
            wifiCheckBox.setChecked(true);
        }
        if (!result.getSecondaryItems().isEmpty()) {
            view.findViewById(2131362048).setVisibility(View.VISIBLE);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(2131362047);
            List list = result.getSecondaryItems();
            populateList(recyclerView, list);
            bluetoothCheckBox.setVisibility(View.VISIBLE);
            // Worked example: with both lists non-empty, the primary box is checked and this one
            // is not; with only secondary items, this box starts checked. Where a list is empty,
            // its section and box keep the layout's own visibility.
            bluetoothCheckBox.setChecked(result.getPrimaryItems().isEmpty());
        }

        // One listener instance watches both boxes, so it sees every change to either of them.
        PositiveButtonEnabler listener = new PositiveButtonEnabler(this, wifiCheckBox, bluetoothCheckBox);
        wifiCheckBox.setOnCheckedChangeListener(listener);
        bluetoothCheckBox.setOnCheckedChangeListener(listener);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setTitle(2132017788);
        ConfirmClickListener clickListener = new ConfirmClickListener(this, wifiCheckBox, bluetoothCheckBox);
        builder.setPositiveButton(2132017789, clickListener);
        // The negative button gets DialogButtonListener kind 13 bound to this fragment.
        DialogButtonListener cancelListener = new DialogButtonListener(this, 13);
        builder.setNegativeButton(2132017787, cancelListener);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        return dialog;
    }

    /**
     * Called by the main screen once the arguments and the screen are set, before the dialog is
     * added: the choice must be confirmed or declined, so the dialog cannot be cancelled (as the
     * result summary, which the main screen's chain shows the same way). INFERENCE from
     * ResultsDialogState.
     */
    public final void initDialog() {
        setCancelable(false);
    }
}
