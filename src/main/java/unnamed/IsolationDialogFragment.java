/*
 * Dialog fragment that parses the isolation summary protocol buffer from its argument bytes. When
 * the summary's list field c is non-empty, the dialog shows that list in a recycler view. It has a
 * title and a positive button handled by DialogButtonListener. A parse failure is logged and the
 * dialog still opens with the list hidden. Back presses and outside touches cannot cancel it, both
 * through the builder and through initDialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.common.flogger.GoogleLogger;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

/** A dialog that shows the isolation summary passed in the arguments. */
public final class IsolationDialogFragment extends DialogFragment {

  public static final String TAG = "cde";
  private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName(
      "com/google/android/apps/diagnosticstool/main/isolation/IsolationDialogFragment");
  public MainActivity mainActivity;
  private Context context;
  private View contentView;

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    context = requireContext().getApplicationContext();
    contentView = View.inflate(context, 2131558525, null);
    FlagListMessage isolationSummary = null;
    try {
      // Only InvalidProtocolBufferException is caught; when it happens isolationSummary stays null
      // and the list section keeps the layout's visibility.
      byte[] dataProto = requireArguments().getByteArray("isolation summary key");
      ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
      isolationSummary =
          (FlagListMessage) FlagListMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(dataProto, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      LOGGER.atSevere().withCause(e)
              .withInjectedLogSite("com/google/android/apps/diagnosticstool/main/isolation/IsolationDialogFragment",
                  "onCreateDialog", 42, "IsolationDialogFragment.java")
          .log(
                  "Invalid Protocol Buffer Exception when creating isolation dialog.");
    }
    // The header view and the list are both shown only for a non-empty list.
    if (isolationSummary != null && !isolationSummary.c.isEmpty()) {
      contentView.findViewById(2131362471).setVisibility(View.VISIBLE);
      RecyclerView itemList = contentView.findViewById(2131362133);
      Internal.ProtobufList forceEnableCheckerSpec = isolationSummary.c;
      itemList.setNestedScrollingEnabled(false);
      itemList.setHasFixedSize(true);
      itemList.setLayoutManager(new LinearLayoutManager(context));
      // ImmutableList.copyOf gives the adapter its own snapshot of the parsed entries.
      itemList.setAdapter(new TextListAdapter(ImmutableList.copyOf(forceEnableCheckerSpec)));
      itemList.setVisibility(View.VISIBLE);
    }
    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
    builder.setTitle(2132017564);
    builder.setPositiveButton(
        2132017563, new DialogButtonListener(this, 11));
    builder.setView(contentView);
    // The builder's setting only covers the dialog; initDialog separately makes the fragment
    // itself non-cancelable.
    builder.setCancelable(false);
    return builder.create();
  }

    /**
     * Called by the main screen once the arguments and the screen are set, before the dialog is
     * added: it cannot be cancelled (see RetryDialog.initDialog).
     */
    public final void initDialog() {
        setCancelable(false);
    }
}
