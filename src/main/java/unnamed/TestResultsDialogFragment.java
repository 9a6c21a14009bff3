/*
 * Builds the result summary dialog shown after a diagnostics run, reading all its data from
 * DiagnosticsToolApplication state. When isAspEffaOrEndUserMode is true, the main list shows
 * triage codes mapped for display, with optional result items, untested items and a notice.
 * Otherwise the list shows test period, battery level, tester ID, DSN, a pass or fail line and the
 * failing checker names, expanded per device where the checker's logs allow it. Whenever the list
 * is non-empty, a 320x320 QR code is rendered above it.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.BatteryManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication$1;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.common.flogger.GoogleLogger;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import android.os.Bundle;

public final class TestResultsDialogFragment extends DialogFragment {
    public Optional pendingValue = Optional.empty();

    public static final String TAG = "dbg";

    /**
     * Returns the triage codes to display. If every check passed, these are the codes the triage
     * set reports as covered by the app. Otherwise raw codes come either from chamber test results
     * or from the application's stored triageCodes. Each raw code is then handed to a
     * CheckerConsumer, built with the triage set and the result builder, which decides what
     * reaches the result.
     */
    static ImmutableList collectDisplayItems(Context context, boolean checkAllPass) {
        TriageCodeSet triageCodeSet = VibratorHardwareUtils.getTriageCodeSet(context);
        if (checkAllPass) {
            return triageCodeSet.getCoveredByAppCodes();
        }

        ImmutableList codes;
        if (FeatureFlags.isChamberTestEnabled(context)) {
            DiagnosticsToolApplication application = (DiagnosticsToolApplication)context;
            // The TreeSet sorts the codes and drops duplicates, so a code reported by two tests
            // appears once; its elements must be mutually comparable.
            Set tCodes = new TreeSet();
            try {
                int i = 0;

                // Walks every test result by index, skipping any test whose name is in
                // excludedTestNames.
                while (true) {
                    JSONArray testResults = application.testResults;
                    if (i >= testResults.length()) {
                        break;
                    }

                    JSONObject testResult = testResults.getJSONObject(i);
                    if (!application.excludedTestNames.contains(testResult.getString("name"))) {
                        JSONArray subResults = testResult.getJSONArray("result");

                        for(int j = 0; j < subResults.length(); ++j) {
                            // Each sub-result's "t_codes" field holds a JSON array string, parsed
                            // by Gson with the collection type from DiagnosticsToolApplication$1.
                            // For example, a value holding two codes adds both codes to the set.
                            Type type = new DiagnosticsToolApplication$1().type;
                            String tCodesStr = subResults.getJSONObject(j).getString("t_codes");
                            Collection codeList = (Collection)(new Gson()).fromJson(tCodesStr, type);
                            tCodes.addAll(codeList);
                        }
                    }

                    ++i;
                }
            } catch (JSONException jsonException) {
                // A malformed entry ends the scan at that point, but codes gathered before it are
                // still returned below.
                AudioTextUtils.logError(DiagnosticsToolApplication.logger
                        .atSevere(),
                        "getWicDisplayTriageCodesNumber error",
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "getWicDisplayTriageCodesNumber",
                        '\u0140',
                        "DiagnosticsToolApplication.java",
                        jsonException);
            }

            codes = ImmutableList.copyOf((Collection)tCodes);
        } else {
            codes = ImmutableList.copyOf((Collection)((DiagnosticsToolApplication)context)
                    .triageCodes);
        }

        // The expected size of 4 only sets the starting capacity; the builder grows as needed.
        ImmutableList.Builder triageCodeBuilder = ImmutableList.builderWithExpectedSize(4);
        codes.forEach(new CheckerConsumer(triageCodeSet, triageCodeBuilder, 11));
        return triageCodeBuilder.build();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // This context is cast to DiagnosticsToolApplication throughout, so the app's Application
        // class must be that type.
        Context context = requireActivity().getApplicationContext();
        // The arguments must be present, or this throws NullPointerException; a missing "check all
        // pass" key reads as false.
        boolean checkAllPass = getArguments().getBoolean("check all pass");
        ImmutableList triageCodes;
        if (FeatureFlags.isAspEffaOrEndUserMode()) {
            // In this mode, each list row is one collected display item mapped through
            // MappingFunction2.
            triageCodes =
                    (ImmutableList)(TestResultsDialogFragment.collectDisplayItems(
                                    context,
                                    checkAllPass).stream()
                            .map(new MappingFunction2(2))
                            .collect(ImmutableList.toImmutableList()));
        } else {
            ImmutableList.Builder testInfoBuilder = ImmutableList.builderWithExpectedSize(4);

            // The elapsed whole seconds are divided by 60.0F. For example, 150 seconds gives 2.5
            // and "Test Period:2.5 mins", while 120 seconds gives "2 mins", because "#.##" drops
            // trailing zeros.
            DecimalFormat decimalFormat = new DecimalFormat("#.## mins");
            DiagnosticsToolApplication application = (DiagnosticsToolApplication)context;
            String testPeriod =
                    String.format(
                            "Test Period:%s",
                            decimalFormat.format(
                                    Duration.between(
                                            application.startTime,
                                            Instant.now())
                                            .toSeconds() / 60.0F));

            int batteryLevel;
            BatteryManager batteryManager;
            // Property 4 is BatteryManager.BATTERY_PROPERTY_CAPACITY, the remaining charge in
            // percent. Without a context or battery service the level is -1 and shows as "Battery
            // Level:-1%".
            if (context != null && (batteryManager = context.getSystemService(BatteryManager.class)) != null) {
                batteryLevel = batteryManager.getIntProperty(4);
            } else {
                batteryLevel = -1;
            }

            // These four info lines always come first, so outside the mode the list is never
            // empty.
            testInfoBuilder.addAll(
                    ImmutableList.of(testPeriod,
                            String.format("Battery Level:%s%%", Integer.valueOf(batteryLevel)),
                            String.format("Tester ID:%s", application.testerId),
                            String.format("DSN:%s", application.dsn))
            );

            ImmutableList.Builder testResultBuilder = ImmutableList.builderWithExpectedSize(4);
            // The result part is either "pass" alone, or "fail" followed by the failure items.
            if (checkAllPass) {
                testResultBuilder.add("pass");
            } else {
                testResultBuilder.add("fail");
                ImmutableList failureItems;
                // Without a groupBuilder, only a warning is logged and the failure list is empty,
                // so just "fail" is shown.
                if (application.groupBuilder != null) {
                    ImmutableList.Builder groupBuilder =
                            ImmutableList.builderWithExpectedSize(4);
                    Map items = new HashMap();
                    // Starts from every checker name. A name is removed once its test is seen in
                    // the results, so the names left over are checkers with no result, and they
                    // are appended after the failed and untested names.
                    List namesWithoutTestResults =
                            new ArrayList(
                                    application.groupBuilder.getCheckerNames());

                    int i_23 = 0;
                    try {
                        while (true) {
                            JSONArray testResults = application.testResults;
                            if (i_23 >= testResults.length()) {
                                break;
                            }

                            JSONObject testResult = testResults.getJSONObject(i_23);
                            JSONArray subResults = testResult.getJSONArray("result");

                            for(int j = 0; j < subResults.length(); ++j) {
                                // A test is added once for each failed or untested sub-result, so
                                // a test with two failing sub-results is listed twice. For each
                                // name, items keeps the log of the last such sub-result.
                                if (TextUtils.equals(subResults.getJSONObject(j)
                                        .getString("result"), "fail") || TextUtils.equals(subResults.getJSONObject(j)
                                        .getString("result"), "untested")) {
                                    String resultName = testResults.getJSONObject(i_23).getString("name");
                                    groupBuilder.add(resultName);
                                    items.put(resultName, subResults.getJSONObject(j).getString("log"));
                                }

                                // This removal sits inside the sub-result loop, so a test whose
                                // result array is empty is never removed and is treated as having
                                // no result. ArrayList.remove drops one matching entry and does
                                // nothing when the name is absent.
                                namesWithoutTestResults.remove(testResults.getJSONObject(i_23).getString("name"));
                            }

                            ++i_23;
                        }
                        // Reached only if the whole scan finishes; after a JSON error the leftover
                        // names are not added, but names added earlier remain.
                        groupBuilder.addAll(namesWithoutTestResults);
                    } catch (JSONException jsonException) {
                        AudioTextUtils.logError(
                                DiagnosticsToolApplication.logger.atSevere(),
                                "getFailureAndNaItems error",
                                "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                                "getFailureItems",
                                '\u03c4',
                                "DiagnosticsToolApplication.java",
                                jsonException);
                    }

                    if (FeatureFlags.isAspEffaOrEndUserMode()) {
                        failureItems = groupBuilder.build();
                    } else {
                        List failureNames = groupBuilder.build();
                        // Maps each checker's key, taken through MappingFunction2, to its
                        // CheckerItem; Collectors.toMap throws IllegalStateException if two items
                        // share a key.
                        Map nameToCheckerItem = (Map)application.groupBuilder.getCheckerItems().stream()
                                .collect(
                                        Collectors.toMap(new MappingFunction2(0), Function.identity()));
                        ImmutableList.Builder
                                failureItemBuilder =
                                ImmutableList.builderWithExpectedSize(4);
                        int failureNamesSize = failureNames.size();
                        for (int i_3 = 0;
                             i_3 < failureNamesSize;
                             ++i_3) {
                            String failureName = (String)failureNames.get(i_3);
                            CheckerItem checkerItem = (CheckerItem)nameToCheckerItem.get(failureName);
                            // A name falls through to the plain add below when it has no
                            // CheckerItem, its item has no hardware specs, or its first spec lacks
                            // a "device_name" member.
                            if (checkerItem != null) {
                                ImmutableList
                                        hardwareSpecs =
                                        checkerItem.hardwareSpecs;
                                if (hardwareSpecs.size() > 0 && ((HardwareSpec) hardwareSpecs
                                        .get(0))
                                        .hasMember("device_name")) {
                                    String checkerItemLog =
                                            (String)items.getOrDefault(failureName,
                                                    "");
                                    List displayNames = new ArrayList();
                                    // Collects group 1 of each displayNamePattern match in the
                                    // normalized log. Each captured name becomes one entry through
                                    // CheckerFunction, so a log naming two devices yields two rows
                                    // instead of the plain failure name.
                                    Matcher displayNameGroup =
                                            DiagnosticsToolApplication.displayNamePattern
                                                    .matcher(StringUtils.normalize(
                                                            checkerItemLog));
                                    while (displayNameGroup.find()) {
                                        displayNames.add(displayNameGroup.group(1));
                                    }

                                    // Each continue skips the plain-name add, so a name that was
                                    // expanded is not listed again.
                                    if (!displayNames.isEmpty()) {
                                        displayNames.stream()
                                                .map(new CheckerFunction(
                                                        failureName,
                                                        checkerItem,
                                                        6,
                                                        null))
                                                .forEach(new DispatchingConsumer(
                                                        failureItemBuilder,
                                                        18));
                                        continue;
                                    }
                                    // When the log names no device, one entry is built for each
                                    // hardware spec, from the field that FieldExtractor takes out
                                    // of it.
                                    hardwareSpecs.stream()
                                            .map(new FieldExtractor(20))
                                            .map(new CheckerFunction(
                                                    failureName,
                                                    checkerItem,
                                                    7,
                                                    null))
                                            .forEach(new DispatchingConsumer(
                                                    failureItemBuilder,
                                                    18));
                                    continue;
                                }
                            }

                            failureItemBuilder.add(failureName);
                        }

                        failureItems = failureItemBuilder.build();
                    }
                } else {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) DiagnosticsToolApplication.logger.atWarning())
                            .withInjectedLogSite("com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                            "getFailureItems", 939, "DiagnosticsToolApplication.java"))
                            .log("groupBuilder is null when getting failure items.");
                    // An empty list keeps the result part to the single "fail" line.
                    failureItems = ImmutableList.of();
                }

                testResultBuilder.addAll(failureItems);
            }

            // The final order is test period, battery, tester ID, DSN, pass or fail, then failure
            // items.
            testInfoBuilder.addAll(testResultBuilder.build());
            triageCodes = testInfoBuilder.build();
        }

        View rootView =
                requireActivity().getLayoutInflater().inflate(
                        R.layout.result_summary_dialog,
                        null);


        // In the mode, an empty list shows the no-failure text instead of a QR code.
        if (!triageCodes.isEmpty()) {
            ImageView qrImage =
                    (ImageView)rootView.findViewById(R.id.qr_code_image);
            // A value of 0 is View.VISIBLE.
            qrImage.setVisibility(0);
            String qrContent;
            Bitmap bitmap;

            if (FeatureFlags.isAspEffaOrEndUserMode()) {
                ImmutableList itemsToDisplay =
                        TestResultsDialogFragment.collectDisplayItems(
                                context,
                                checkAllPass);

                // The summary is the first mapping of all items joined by ", ", then a colon, then
                // the second mapping joined the same way; two items give "a1, a2: b1, b2".
                String testResult =
                        String.format(
                                "%s: %s",
                                (String) itemsToDisplay.stream()
                                        .map(new MappingFunction2(3))
                                        .collect(Collectors
                                                .joining(", ")),
                                (String) itemsToDisplay.stream()
                                        .map(new MappingFunction2(4))
                                        .collect(Collectors
                                                .joining(", ")));
                // With tablet support on, the summary is tagged with the DSN; otherwise it is
                // tagged with the IMEI.
                if (FeatureFlags.isFlagEnabled("support_tablet")) {
                    qrContent =
                            String.format(
                                    "[DSN %s: %s]",
                                    ((DiagnosticsToolApplication)context)
                                            .dsn,
                                    testResult);
                } else {
                    qrContent =
                            String.format(
                                    "[IMEI %s: %s]",
                                    ((DiagnosticsToolApplication)context)
                                            .imei,
                                    testResult);
                }
            } else {
                // Outside the mode, the QR code encodes the list's toString, which is bracketed
                // and comma-separated, for example "[Test Period:2.5 mins, Battery Level:80%,
                // ...]".
                qrContent = triageCodes.toString();
            }

            try {
                // Encodes at exactly 320x320 so each matrix cell maps to one bitmap pixel in the
                // loop below.
                BitMatrix bitMatrix =
                        new QRCodeWriter()
                                .encode(
                                        qrContent,
                                        BarcodeFormat.QR_CODE, 320, 320);
                bitmap =
                        Bitmap.createBitmap(
                                320,
                                320,
                                Bitmap.Config.RGB_565);
                for (int i_7 = 0; i_7 < 320; ++i_7) {
                    for (int i_8 = 0; i_8 < 320; ++i_8) {
                        // Set cells are painted black (-16777216, 0xFF000000) and clear cells
                        // white (-1), both indexed as x then y.
                        bitmap.setPixel(i_7, i_8, true != bitMatrix.get(i_7, i_8) ? -1 : -16777216);
                    }
                }
            } catch (WriterException writerException) {
                // If encoding fails, an unpainted bitmap of the same size is still set, so the
                // image view always receives a bitmap.
                bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.RGB_565);
            }

            qrImage.setImageBitmap(bitmap);
        } else if (FeatureFlags.isAspEffaOrEndUserMode()) {
            rootView.findViewById(R.id.no_failure_text).setVisibility(0);
        }

        // The extra notice appears only in the mode, and only when the application's
        // shouldShowNotice(true) returns true.
        if (FeatureFlags.isAspEffaOrEndUserMode() && ((DiagnosticsToolApplication)context)
                .shouldShowNotice(true)) {
            ((TextView) rootView.findViewById(R.id.additional_info_text)).setVisibility(0);
        }

        RecyclerView recyclerView =
                (RecyclerView)rootView.findViewById(R.id.triage_items_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new ItemListAdapter(triageCodes));
        // The result items list and its title are revealed only when getResultItems returns
        // something; the recyclerView variable is reused for this second list.
        if (FeatureFlags.isAspEffaOrEndUserMode()) {
            ImmutableList
                    testResultsItems =
                    ((DiagnosticsToolApplication)context)
                            .getResultItems();
            if (!testResultsItems.isEmpty()) {
                ((TextView) rootView.findViewById(R.id.result_items_title))
                        .setVisibility(0);
                recyclerView =
                        (RecyclerView)rootView.findViewById(R.id.result_item_list);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(new ItemListAdapter(testResultsItems));
                recyclerView.setVisibility(0);
            }
        }

        RecyclerView recyclerView2;
        if (FeatureFlags.isAspEffaOrEndUserMode()) {
            DiagnosticsToolApplication application2 = (DiagnosticsToolApplication)context;
            ImmutableList.Builder untestedItemBuilder = ImmutableList.builderWithExpectedSize(4);

            // Collects the formatted name of each untested test, once for each untested
            // sub-result.
            int i_2 = 0;
            JSONArray testResults;
            while (true) {
                try {
                    testResults = application2.testResults;
                    if (i_2 >= testResults.length()) {
                        break;
                    }

                    JSONArray subResults = testResults.getJSONObject(i_2)
                            .getJSONArray("result");

                    for (int j = 0;
                         j < subResults.length();
                         ++j) {
                        if (TextUtils.equals(subResults.getJSONObject(j)
                                .getString("result"), "untested")) {
                            untestedItemBuilder.add(ResultUtils.formatEnumName(testResults.getJSONObject(i_2).getString("name")));
                        }
                    }
                } catch (JSONException jsonException) {
                    AudioTextUtils.logError(
                            DiagnosticsToolApplication.logger.atSevere(),
                            "getUntestedItems error",
                            "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                            "getUntestedItems",
                            '\u0424',
                            "DiagnosticsToolApplication.java",
                            jsonException);
                    // A JSON error stops the scan, but items gathered before it are still shown.
                    break;
                }
                i_2 += 1;
            }

            ImmutableList untestedItemList = untestedItemBuilder.build();
            // The skipped items title and list stay hidden when nothing is untested.
            if (!untestedItemList.isEmpty()) {
                ((TextView) rootView.findViewById(R.id.skipped_items_title))
                        .setVisibility(0);
                recyclerView2 =
                        (RecyclerView)rootView.findViewById(R.id.skipped_item_list);
                recyclerView2.setNestedScrollingEnabled(false);
                recyclerView2.setLayoutManager(new LinearLayoutManager(context));
                recyclerView2.setAdapter(new ItemListAdapter(untestedItemList));
                recyclerView2.setVisibility(0);
            }
        }

        MaterialAlertDialogBuilder dialogBuilder =
                new MaterialAlertDialogBuilder(requireActivity());
        dialogBuilder.setTitle(R.string.result_summary_title);
        // The done button is handled by a DialogClickListener bound to this fragment.
        dialogBuilder.setPositiveButton(
                R.string.done_button,
                new DialogClickListener(this, 18));
        dialogBuilder.setView(rootView);
        // Only the dialog is built here; DialogFragment shows it and manages its lifecycle.
        return dialogBuilder.create();
    }
}
