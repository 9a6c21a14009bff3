package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.diagnosticstool.main.MainActivity;

/** A dialog that shows the isolation summary passed in the arguments. */
public final class IsolationDialogFragment extends al {

  public static final String TAG = "cde";
  private static final edw LOGGER = edw.j(
      "com/google/android/apps/diagnosticstool/main/isolation/IsolationDialogFragment");
  public MainActivity mainActivity;
  private Context context;
  private View contentView;

  /**
   * Builds the dialog from the serialized summary stored in the fragment arguments under
   * "isolation summary key".
   */
  @Override
  public final Dialog n() {
    context = B().getApplicationContext();
    contentView = View.inflate(context, 2131558525, null);
    FlagListMessage isolationSummary = null;
    try {
      // A parse failure is only logged; no message is shown to the user.
      byte[] dataProto = l.getByteArray("isolation summary key");
      ess extensionRegistry = ess.a();
      isolationSummary =
          etf.parseFrom(FlagListMessage.DEFAULT_INSTANCE, dataProto, extensionRegistry);
    } catch (etu e) {
      ((edv) ((edv) ((edv) LOGGER.e()).g(e))
              .h("com/google/android/apps/diagnosticstool/main/isolation/IsolationDialogFragment",
                  "onCreateDialog", 42, "IsolationDialogFragment.java"))
          .p(
                  "Invalid Protocol Buffer Exception when creating isolation dialog.");
    }
    // The heading and the list are made visible only when the summary's c list has entries.
    if (!isolationSummary.c.isEmpty()) {
      contentView.findViewById(2131362471).setVisibility(View.VISIBLE);
      RecyclerView itemList = contentView.findViewById(2131362133);
      etr forceEnableCheckerSpec = isolationSummary.c;
      // Nested scrolling is off so the list does not scroll separately from the dialog content.
      itemList.setNestedScrollingEnabled(false);
      itemList.am();
      itemList.V(new LinearLayoutManager());
      itemList.U(new TextListAdapter(dzy.o(forceEnableCheckerSpec)));
      itemList.setVisibility(View.VISIBLE);
    }
    // The dialog has a single button, whose clicks go to DialogButtonListener.
    fbx builder = new fbx(B());
    builder.l(2132017564);
    builder.j(
        2132017563, new DialogButtonListener(this, 11));
    builder.o(contentView);
    builder.d();
    return builder.c();
  }
}
