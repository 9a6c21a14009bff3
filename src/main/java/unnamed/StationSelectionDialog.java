/*
 * Dialog that lists the child stations of the parent given in the "station" argument, with the
 * parent's name shown grey and bold in the title. Each child button carries a suffix. Choosing one
 * publishes "<station>_<suffix>" as a fragment result under "stationSelection", then dismisses
 * this dialog and any fragment tagged "StationSelectionDialog". The back button closes this dialog
 * and reopens the stage picker under that tag.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.apps.diagnosticstool.R;

public final class StationSelectionDialog extends DialogFragment {

  private String station;

  /**
   * Builds the result value. For example, station "Depot" with suffix "Triage" gives
   * "Depot_Triage", an empty suffix gives "Depot_", and an empty station with "Triage" gives
   * "_Triage".
   */
  public final void selectStation(String childStation) {
    String stationType = station + "_" + childStation;
    Bundle result = new Bundle();

    result.putString("selectedStation", stationType);
    FragmentManager fm = getFragmentManager();
    // Delivered to whatever listener is registered for the "stationSelection" key on this
    // FragmentManager.
    fm.setFragmentResult("stationSelection", result);

    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
      result.toString();
    }

    // After closing itself, it also closes the stage picker shown under the tag
    // "StationSelectionDialog", so the whole selection flow closes together.
    dismiss();
    DialogFragment dialogFragment = (DialogFragment) getFragmentManager().findFragmentByTag("StationSelectionDialog");
    if (dialogFragment != null) {
      dialogFragment.dismiss();
    }
  }

  /**
   * Reopens the stage picker under the same tag, so a later selectStation can still find and
   * dismiss it.
   */
  public final void switchToStationSelection() {
    dismiss();
    StageSelectionFragment stageSelectionFragment = new StageSelectionFragment();
    stageSelectionFragment.show(getFragmentManager(), "StationSelectionDialog");
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // A missing "station" argument is treated as the empty station, which still gets its own
    // button list below.
    station = getArguments().getString("station", "");

    MaterialAlertDialogBuilder builder =
      new MaterialAlertDialogBuilder(requireActivity(), R.style.MDCDialogStyle);
    View dialogView = requireActivity().getLayoutInflater().inflate(R.layout.station_dialog, null);
    TextView titleView = dialogView.findViewById(R.id.station_name_label);
    LinearLayout stationsContainer = dialogView.findViewById(R.id.station_children_container);
    MaterialButton backBtn = dialogView.findViewById(R.id.back_btn);
    ImageButton closeBtn = dialogView.findViewById(R.id.close_btn);

    String stationName = getResources().getString(R.string.station_name_label, station);

    SpannableStringBuilder spannable = new SpannableStringBuilder(stationName);
    // Only the first occurrence is styled. An empty station gives start 0 and end 0, so the spans
    // cover nothing.
    int start = stationName.indexOf(station);
    int end = start + station.length();

    // Highlight and bold the part of the string that equals 'station'
    if (start != -1) {
      spannable.setSpan(new ForegroundColorSpan(Color.GRAY), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // Set the spannable string to TextView
    titleView.setText(spannable);

    // The container is cleared first, so recreating the dialog does not add the buttons twice.
    stationsContainer.removeAllViews();
    // An empty station offers Triage and WIC, and "Depot" adds Screening between them. Any other
    // station gets no child buttons. Only Triage carries a non-empty suffix.
    if (station.equals("")) {
      addStationButton(stationsContainer, "Triage", R.string.triage);
      addStationButton(stationsContainer, "", R.string.wic);
    } else if (station.equals("Depot")) {
      addStationButton(stationsContainer, "Triage", R.string.triage);
      addStationButton(stationsContainer, "", R.string.screening);
      addStationButton(stationsContainer, "", R.string.wic);
    }

    backBtn.setOnClickListener(new LoginClickListener(this, 6));
    closeBtn.setOnClickListener(new LoginClickListener(this, 7));

    builder.setView(dialogView);
    return builder.create();
  }

  /**
   * Inflated with attachToRoot false so the button gets the container's layout params without
   * being added twice. It is then added explicitly after its listener is set.
   */
  private final void addStationButton(LinearLayout container, String suffix, int label) {
    MaterialButton button =
      (MaterialButton) requireActivity()
        .getLayoutInflater()
        .inflate(R.layout.station_button, container, false);
    button.setText(label);
    button.setOnClickListener(new GuideClickListener(this, suffix, 2));
    container.addView(button);
  }
}
