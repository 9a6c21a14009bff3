/*
 * Shows the triage codes for one check. onCreate reads the check name, failure codes and subgroup
 * from the fragment arguments, takes the matching codes from the shared triage code set, inserts
 * three log-only LED color codes after entry T077 for the LED check, and marks each listed failure
 * code as checked. onCreateView then fills in the check name and status view and attaches a
 * grouped RecyclerView whose adapter calls back into this fragment through an ActivityHolder.
 * onCreate must run first, because onCreateView and the check listener both depend on the fields
 * it sets.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.stream.IntStream;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.google.android.apps.diagnosticstool.R;

public final class TriageCodesFragment extends Fragment {
  /**
   * A mutable list, so LED entries can be inserted and checked codes replaced in place.
   */
  public List<TriageCodesModel> triageCodes;
  public TriageCodesViewModel viewModel;
  public TextView statusView;
  /**
   * Package-visible because the check listener compares it to decide status visibility.
   */
  String checkName;
  /**
   * Starts empty and is replaced from the arguments in onCreate.
   */
  private ImmutableList<String> failureCodes = (ImmutableList) RegularImmutableList.a;
  private String triageSubGroup;

  @Override
  public View onCreateView(
    LayoutInflater inflater, ViewGroup container) {
    View rootView = inflater.inflate(R.layout.fragment_triage_codes, container, false);
    TextView textView = rootView.findViewById(R.id.triage_codes_check_name);
    String displayName = checkName;
    textView.setText(displayName);

    statusView = rootView.findViewById(R.id.triage_codes_status);
    TriageGroupAdapter adapter = new TriageGroupAdapter(ImmutableList.o(triageCodes));
    // The holder's owner is this fragment, and the check listener casts it back to reach the view
    // model and status view.
    adapter.listener = new ActivityHolder(this, null);

    LinearLayoutManager layoutManager = new LinearLayoutManager();
    RecyclerView recyclerView = rootView.findViewById(R.id.triage_code_list);
    recyclerView.U(layoutManager);
    recyclerView.T(adapter);

    // Only the all-above list gets dividers between rows.
    if (TextUtils.equals(checkName, K(R.string.all_above))) {
      DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(recyclerView.getContext(), layoutManager.k);
      recyclerView.ap(dividerItemDecoration);
    }

    // Hidden at start only for the all-above or FA checks with no failure codes; otherwise the
    // visibility stays as inflated.
    if ((TextUtils.equals(checkName, K(R.string.all_above)) || TextUtils.equals(checkName,
      K(R.string.triage_codes_fa_name))) && failureCodes.isEmpty()) {
      statusView.setVisibility(View.INVISIBLE);
    }

    return rootView;
  }

  @Override
  public void onCreate(
    Bundle instanceState) {
    super.onCreate(instanceState);
    Bundle args = l;
    checkName = args.getString("check_name");
    failureCodes = ImmutableList.o(args.getStringArrayList("failure triage code"));
    triageSubGroup = args.getString("triage sub group");
    TriageCodesBuilder triageCodeSet = GetTriageCodeSetUtil.getDepComponent(u());
    ImmutableList<TriageCodesModel> codes;
    Context context = triageCodeSet.context;
    String checkName = this.checkName;
    String triageSubGroup = this.triageSubGroup;
    // The all-above check gets every code the app does not cover, and any other check filters by
    // name and subgroup; the compared string comes from the code set's context.
    if (TextUtils.equals(checkName, context.getString(R.string.all_above))) {
      codes = triageCodeSet.getNotCoveredCodes();
    } else {
      codes = triageCodeSet.findCodes(checkName, triageSubGroup);
    }

    triageCodes = new ArrayList<>(codes);

    // getIdentifier returns 0 for a missing resource, so the LED handling runs only when all four
    // strings exist in the package.
    int ledItemId = u().getResources().getIdentifier("color_led_item", "string",
      u().getPackageName());
    if (ledItemId != 0 && TextUtils.equals(checkName, K(ledItemId))) {
      int redLightId = u().getResources().getIdentifier("color_led_red_light_abnormality",
        "string", u().getPackageName());
      int greenLightId = u().getResources().getIdentifier(
        "color_led_green_light_abnormality", "string", u().getPackageName());
      int blueLightId = u().getResources().getIdentifier(
        "color_led_blue_light_abnormality", "string", u().getPackageName());
      if (redLightId != 0 && greenLightId != 0 && blueLightId != 0) {
        String ledItem = K(ledItemId);
        ImmutableList<String> abnormalities =
          ImmutableList.s(K(redLightId),
            K(greenLightId), K(blueLightId));
        if (TextUtils.equals(checkName, ledItem)) {
          // Stays -1 when no code is numbered T077, and then nothing is inserted.
          int indexOfTitle = -1;
          for (int i = 0; i < triageCodes.size(); i++) {
            if (TextUtils.equals(triageCodes.get(i).triageCodeNumber, "T077")) {
              indexOfTitle = i;
              break;
            }
          }

          if (indexOfTitle != -1) {
            // Insert one log-only code per LED color right after the T077 entry.
            for (int i = 0; i < abnormalities.size(); i++) {
              List<TriageCodesModel> codeList = triageCodes;
              TriageCodesModelBuilder builder = TriageCodesModel.builder();
              builder.setTriageGroupName(ledItem);
              // For i = 0, 1 and 2 this gives T077_1, T077_2 and T077_3 at offsets 1 to 3 after
              // the title, keeping the red, green, blue order.
              builder.setTriageCodeNumber(String.format(Locale.US, "%s_%d", "T077", i + 1));
              builder.setTriageCodeDescription(abnormalities.get(i));
              builder.setCoveredByApp(TriageCoverage.LOG_ONLY.value);
              codeList.add(indexOfTitle + 1 + i, builder.build());
            }
          }
        }
      }
    }

    if (!failureCodes.isEmpty()) {
      for (String failureCode : failureCodes) {
        // Only the first code with a matching number is checked; an unknown failure code is
        // skipped, and a repeated one just checks the same entry again.
        int index =
          IntStream.range(0, triageCodes.size()).filter(i -> TextUtils.equals(
            failureCode, triageCodes.get(i).triageCodeNumber)).findFirst().orElse(-1);
        if (index >= 0) {
          TriageCodesModel oldCode = triageCodes.get(index);
          // Codes are replaced by rebuilt copies instead of being changed in place.
          TriageCodesModelBuilder builder = new TriageCodesModelBuilder(oldCode);
          builder.setChecked(true);
          TriageCodesModel newCode = builder.build();
          triageCodes.set(index, newCode);
        }
      }
    }

    // Assigned last in onCreate; the check listener publishes each new selection through this
    // field.
    viewModel = (TriageCodesViewModel) new ViewModelProvider(A()).a(TriageCodesViewModel.class);
  }
}
