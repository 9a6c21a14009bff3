/*
 * Shows the detail page for one diagnostic result passed as the "ResultDetail" argument, laid out
 * according to a display mode. onAttach looks the result's test name up in a fixed map of
 * providers; a match supplies the detail rows and the mode, while an unknown test or an empty row
 * list falls back to mode 1. onCreateView then renders mode 1 as scrollable HTML text of the first
 * result item, any other mode as a list of rows with a colour legend, and mode 6 also as a list of
 * isolation results parsed from the application's stored results JSON.
 */
package com.google.android.apps.diagnosticstool.main.results;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.function.Supplier;
import java.util.stream.Stream;

import org.json.JSONException;

import androidx.fragment.app.Fragment;
import unnamed.AudioFailureIsolator;
import unnamed.ComponentFactory;
import unnamed.TestType;
import unnamed.DisplayCutoutHelper;
import unnamed.FilterPredicate;
import unnamed.CollectionSupplier;
import unnamed.ResultDetailAdapter;
import unnamed.DiagnosticResult2;
import unnamed.ResultItem;
import unnamed.ResultProvider;
import unnamed.ErrorPercentage;
import unnamed.IsolationResultItem;
import unnamed.ResultDetailAdapter2;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

/** Displays the Fragment for result item detail. */
public final class ResultDetailFragment extends Fragment {

  private View rootView;
  private DiagnosticResult2 resultItem;
  /**
   * Rows from the matched provider, or empty for an unknown test; stays null when no result
   * argument was given.
   */
  private ImmutableList detailItems;
  private final ImmutableMap itemProviders;
  /**
   * Starts at 1, the plain text detail; only onAttach changes it, taking the provider's mode and
   * forcing it back to 1 when there are no rows.
   */
  private int displayMode = 1;
  private Toolbar toolbar;

  public ResultDetailFragment() {
    String rearCameraKey = TestType.AUTO_REAR_CAMERA.value;
    ComponentFactory rearCameraProvider = new ComponentFactory(19);
    String frontCameraKey = TestType.AUTO_FRONT_CAMERA.value;
    ComponentFactory frontCameraProvider = new ComponentFactory(20);
    String audioIsolationKey = TestType.AUDIO_ISOLATION.value;
    CollectionSupplier audioIsolationProvider = new CollectionSupplier(1);
    String microphoneKey = TestType.AUTO_MICROPHONE.value;
    CollectionSupplier microphoneProvider = new CollectionSupplier(1);
    String speakerKey = TestType.AUTO_SPEAKER.value;
    CollectionSupplier speakerProvider = new CollectionSupplier(1);
    String topSpeakerKey = TestType.AUTO_TOP_SPEAKER.value;
    CollectionSupplier topSpeakerProvider = new CollectionSupplier(1);
    String receiverKey = TestType.AUTO_RECEIVER.value;
    CollectionSupplier receiverProvider = new CollectionSupplier(1);
    String displayKey = TestType.AUTO_DISPLAY.value;
    CollectionSupplier displayProvider = new CollectionSupplier(0);
    String vibratorKey = TestType.AUTO_VIBRATOR.value;
    CollectionSupplier vibratorProvider = new CollectionSupplier(2);
    // The map holds suppliers keyed by test type value; onAttach calls get() only on the one for
    // the shown test. ImmutableMap.of rejects duplicate keys, so two test types with the same
    // value would make this constructor throw.
    itemProviders =
        ImmutableMap.of(
              rearCameraKey, rearCameraProvider,
              frontCameraKey, frontCameraProvider,
              audioIsolationKey, audioIsolationProvider,
              microphoneKey, microphoneProvider,
              speakerKey, speakerProvider,
              topSpeakerKey, topSpeakerProvider,
              receiverKey, receiverProvider,
              displayKey, displayProvider,
              vibratorKey, vibratorProvider
            );
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    DisplayCutoutHelper.enableImmersiveMode(requireActivity());
    // toolbar is set in onCreateView, which runs before this callback, so it is not null here.
    DisplayCutoutHelper.applyCutoutMargin(requireActivity(), toolbar);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(2131558509, container, false);
    toolbar = rootView.findViewById(2131362473);

    TextView headerTitle = rootView.findViewById(2131362474);
    headerTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    // Requires the "ResultDetail" argument, since resultItem is set only from it in onAttach.
    headerTitle.setText(getString(2132017780) + " - " + resultItem.testName());

    AppCompatActivity activity = (AppCompatActivity) requireActivity();
    activity.setSupportActionBar(toolbar);
    ActionBar actionBar = activity.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    rootView.findViewById(2131362457).setVisibility(View.VISIBLE);
    // The layout is shared with the result list; only the first of its three labels is used here,
    // and INVISIBLE keeps the other two taking up their space.
    rootView.findViewById(2131362458).setVisibility(View.INVISIBLE);
    rootView.findViewById(2131362459).setVisibility(View.INVISIBLE);

    TextView displayResult = rootView.findViewById(2131362457);
    displayResult.setText(2132017782);

    if (displayMode == 1) {
      rootView.findViewById(2131362120).setVisibility(View.VISIBLE);
      TextView callQualityDetailResult = (TextView) rootView.findViewById(2131362305);
      // Lets the text view scroll its own long content.
      callQualityDetailResult.setMovementMethod(ScrollingMovementMethod.getInstance());
      // Mode 1 reads only the first entry of resultItems(), so the result must hold at least one
      // item; null or empty detail text is shown as "NA".
      String displayText = ((ResultItem) resultItem.resultItems().get(0)).detail();
      String text = TextUtils.isEmpty(displayText) ? "NA" : displayText;
      callQualityDetailResult.setText(Html.fromHtml(text, 63));
    } else {
      ResultDetailAdapter adapter = new ResultDetailAdapter(this.detailItems);
      RecyclerView recyclerView = rootView.findViewById(2131362293);
      recyclerView.setVisibility(View.VISIBLE);
      recyclerView.setHasFixedSize(true);
      recyclerView.setNestedScrollingEnabled(false);
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      recyclerView.setAdapter(adapter);

      rootView.findViewById(2131362118).setVisibility(View.GONE);
      rootView.findViewById(2131362119).setVisibility(View.GONE);
      // Modes 4 and 5 show a single legend swatch in the over-ten colour; every other list mode
      // shows three swatches for the over-zero, over-five and over-ten thresholds.
      if (displayMode == 5 || displayMode == 4) {
        rootView.findViewById(2131362119).setVisibility(View.VISIBLE);
        ((GradientDrawable) rootView.findViewById(2131362007).getBackground())
            .setColor(requireActivity().getColor(ErrorPercentage.GREATER_THAN_TEN.messageResId));
      } else {
        rootView.findViewById(2131362118).setVisibility(View.VISIBLE);
        ((GradientDrawable) rootView.findViewById(2131361871).getBackground())
            .setColor(requireActivity().getColor(ErrorPercentage.GREATER_THAN_ZERO.messageResId));
        ((GradientDrawable) rootView.findViewById(2131361872).getBackground())
            .setColor(requireActivity().getColor(ErrorPercentage.GREATER_THAN_FIVE.messageResId));
        ((GradientDrawable) rootView.findViewById(2131361873).getBackground())
            .setColor(requireActivity().getColor(ErrorPercentage.GREATER_THAN_TEN.messageResId));
      }
    }

    // Mode 6 is not 1, so the row list above is shown as well; this adds a second list for
    // isolation results.
    if (displayMode == 6) {
      rootView.findViewById(2131362117).setVisibility(View.VISIBLE);
      ImmutableList failingSensors =
          AudioFailureIsolator.getInstance().getFailingSensors();
      DiagnosticsToolApplication diagnosticsToolApplication =
          (DiagnosticsToolApplication) requireActivity().getApplicationContext();
      // Parse every stored isolation result that is present.
      ImmutableList.Builder isolationResultBuilder = ImmutableList.builder();
      try {
        // Each stored entry needs an "isolation_result" key: org.json's getString throws
        // JSONException for a missing one, which ends the loop and keeps only the items parsed
        // before it.
        for (int i = 0; i < diagnosticsToolApplication.resultsJson.length(); i++) {
          String isolationResult =
              diagnosticsToolApplication.resultsJson.getJSONObject(i).getString("isolation_result");
          // Entries marked "NA" carry no isolation result and are skipped.
          if (isolationResult != null && !isolationResult.equals("NA")) {
            isolationResultBuilder.add(
                (IsolationResultItem)
                    DiagnosticResult2.gson.fromJson(
                        isolationResult, TypeToken.get(IsolationResultItem.class)));
          }
        }
      } catch (JSONException e) {
        DiagnosticsToolApplication.logger.atSevere().withCause(e)
                .withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                    "getIsolationResultItems",
                    825,
                    "DiagnosticsToolApplication.java")
            .log("getIsolationResultItems error");
      }
      Stream stream =
          isolationResultBuilder.build().stream()
              .filter(new FilterPredicate(failingSensors, 10));
      ImmutableList enrichedResults = (ImmutableList) stream.collect(ImmutableList.toImmutableList());
      ResultDetailAdapter2 itemAdapter =
          new ResultDetailAdapter2(enrichedResults);
      RecyclerView recyclerView = rootView.findViewById(2131362136);
      recyclerView.setVisibility(View.VISIBLE);
      recyclerView.setHasFixedSize(true);
      recyclerView.setNestedScrollingEnabled(false);
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      recyclerView.setAdapter(itemAdapter);
    }

    return rootView;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (getArguments() != null) {
      // Arguments are read here rather than in onCreateView, so the mode and rows are known before
      // the view is built.
      this.resultItem = (DiagnosticResult2) getArguments().getParcelable("ResultDetail");
    }
    if (resultItem != null) {
      if (itemProviders.containsKey(resultItem.testName())) {
        ResultProvider provider =
            (ResultProvider)
                ((Supplier) itemProviders.get(resultItem.testName()))
                    .get();
        this.detailItems = provider.getDetailItems(this.requireContext(), resultItem.testName());
        displayMode = provider.getDisplayMode();
      } else {
        this.detailItems = ImmutableList.of();
      }

      // With no rows the list layout would be empty, so the text detail is used instead; e.g. an
      // unknown test name gets ImmutableList.of() and mode 1.
      if (this.detailItems.isEmpty()) {
        displayMode = 1;
      }
    }
  }

  @Override
  public final void onDestroyView() {
    RecyclerView recyclerView = rootView.findViewById(2131362293);
    // Detaching the adapter before the view goes lets the RecyclerView release its item views
    // while the fragment itself may live on, e.g. on the back stack.
    recyclerView.setAdapter(null);

    super.onDestroyView();
  }
}
