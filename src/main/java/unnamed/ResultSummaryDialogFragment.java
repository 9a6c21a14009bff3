/*
 * Dialog fragment that summarizes a diagnostics run as a list and a QR code. In triage-code mode
 * the items are the codes from getTriageCodes mapped to display text. Otherwise the items are the
 * test period, battery level, tester ID and DSN, followed by pass, or by fail and the failed or
 * missing checkers, expanded per device. The QR code holds either these items or, in triage mode,
 * a codes-and-descriptions line labelled DSN or IMEI. Results are read from the
 * DiagnosticsToolApplication, which the application context must be.
 */
package unnamed;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import java.util.stream.Stream;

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
import androidx.fragment.app.DialogFragment;
import android.os.Bundle;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

/** This class provides the summary dialog fragment. */
public final class ResultSummaryDialogFragment extends DialogFragment {

  public static final String TAG = "cdf";

  /**
   * With checkAllPass, returns the codes the collection reports as covered by the app. Otherwise
   * it gathers failing codes: on a WIC display, the union of the t_codes arrays of every checker
   * not in excludedCheckerNames; elsewhere, the application's triageCodeSet. Each code is then
   * passed with the collection to PairConsumer, which adds the chosen entries to the builder.
   */
  static ImmutableList getTriageCodes(Context context, boolean checkAllPass) {
    TriageCodeCollection triageCodeCollection = DialogUtils.getTriageCodeCollection(context);
    if (checkAllPass) {
      return triageCodeCollection.getCoveredByAppCodes();
    } else {
      ImmutableList failTriageCodes;
      if (DeviceFeatures.isWicDisplay(context)) {
        DiagnosticsToolApplication application = (DiagnosticsToolApplication) context;
        // The TreeSet keeps codes in sorted order and merges codes repeated across checkers or
        // result entries.
        Set triageCodeSet = new TreeSet<>();
        try {
          for (int i = 0; i < application.results.length(); i++) {
            JSONObject checkerResult = application.results.getJSONObject(i);
            if (!application.excludedCheckerNames.contains(checkerResult.getString("name"))) {
              JSONArray resultArray = checkerResult.getJSONArray("result");
              for (int j = 0; j < resultArray.length(); j++) {
                // Each result entry's t_codes value is a JSON string that Gson parses into a
                // collection of the given type before it is merged.
                Type type = new DiagnosticsToolApplication$1().getType();
                String tCodes = resultArray.getJSONObject(j).getString("t_codes");
                triageCodeSet.addAll((Collection) new Gson().fromJson(tCodes, type));
              }
            }
          }
        } catch (JSONException e) {
          // A malformed result ends the scan early, but the codes collected up to that point are
          // still returned.
          DiagnosticsToolApplication.logger.atSevere().withCause(e)
                  .withInjectedLogSite("com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                      "getWicDisplayTriageCodesNumber", 303, "DiagnosticsToolApplication.java")
              .log("getWicDisplayTriageCodesNumber error");
        }
        failTriageCodes = ImmutableList.copyOf(triageCodeSet);
      } else {
        failTriageCodes = ImmutableList.copyOf(((DiagnosticsToolApplication) context).triageCodeSet);
      }
      ImmutableList.Builder coveredByAppCodeListBuilder = new ImmutableList.Builder<>();
      failTriageCodes.forEach(new PairConsumer(triageCodeCollection, coveredByAppCodeListBuilder, 10));
      return coveredByAppCodeListBuilder.build();
    }
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Context context = requireActivity().getApplicationContext();
    // A missing "check all pass" key reads as false, so the fail path is taken.
    boolean checkAllPass = getArguments().getBoolean("check all pass");

    ImmutableList summaryItems;
    if (DeviceFeatures.isTriageCodeMode()) {
      Stream stream =
          getTriageCodes(context, checkAllPass).stream().map(new MapFunction(10));
      summaryItems = (ImmutableList) stream.collect(ImmutableList.toImmutableList());
    } else {
      ImmutableList.Builder summaryItemListBuilder = new ImmutableList.Builder<>();
      DecimalFormat format = new DecimalFormat("#.## mins");
      DiagnosticsToolApplication application = (DiagnosticsToolApplication) context;
      // Whole seconds since startTime divided by 60 give minutes to at most two decimals: 150
      // seconds gives "2.5 mins" and 125 seconds "2.08 mins".
      String testPeriod =
          String.format(
              "Test Period:%s",
              format.format(
                  Duration.between(application.startTime, Instant.now()).toSeconds()
                      / 60.0F));
      int batteryLevel;
      BatteryManager batteryManager;
      // Battery level is the capacity percentage, or -1 when there is no context or no
      // BatteryManager service.
      if (context != null
          && (batteryManager = context.getSystemService(BatteryManager.class)) != null) {
        batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
      } else {
        batteryLevel = -1;
      }
      summaryItemListBuilder.addAll(
          ImmutableList.of(
              testPeriod,
              String.format("Battery Level:%s%%", Integer.valueOf(batteryLevel)),
              String.format("Tester ID:%s", application.stateText),
              String.format("DSN:%s", application.deviceName)));
      ImmutableList.Builder testResultItemListBuilder = new ImmutableList.Builder<>();
      if (checkAllPass) {
        testResultItemListBuilder.add("pass");
      } else {
        testResultItemListBuilder.add("fail");
        ImmutableList.Builder failureItemListBuilder = new ImmutableList.Builder<>();
        Map failureLogs = new HashMap<>();
        // Checkers without any result are reported after the failed ones.
        List missingItems = new ArrayList<>(application.checkerRegistry.getCheckerNames());
        try {
          for (int i = 0; i < application.results.length(); i++) {
            JSONArray resultArray = application.results.getJSONObject(i).getJSONArray("result");
            for (int j = 0; j < resultArray.length(); j++) {
              // A checker with several failing entries is added once per failure, and each failure
              // overwrites its log, so the last failure's log is kept.
              if (TextUtils.equals(resultArray.getJSONObject(j).getString("result"), "fail")) {
                String name = application.results.getJSONObject(i).getString("name");
                failureItemListBuilder.add(name);
                failureLogs.put(name, resultArray.getJSONObject(j).getString("log"));
              }
              // A checker with at least one result entry leaves the missing list whether it passed
              // or failed; a checker with an empty result array stays missing.
              missingItems.remove(application.results.getJSONObject(i).getString("name"));
            }
          }
          // Missing checkers are appended only if the whole scan succeeds; a JSON error skips
          // them.
          failureItemListBuilder.addAll(missingItems);
        } catch (JSONException e) {
          DiagnosticsToolApplication.logger.atSevere().withCause(e)
                  .withInjectedLogSite("com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                      "getFailureItems", 855, "DiagnosticsToolApplication.java")
              .log("getFailureAndNaItems error");
        }
        ImmutableList failureItems;
        if (DeviceFeatures.isTriageCodeMode()) {
          failureItems = failureItemListBuilder.build();
        } else {
          List failureNames = failureItemListBuilder.build();
          // The checkers are indexed by the key from MapFunction(8) and turned into CheckerItems,
          // so each failure name can be looked up below.
          Map checkersByName =
              (Map)
                  application.checkerRegistry.getCheckers().stream()
                      // Two listed checks may share a name (the display check and the display's
                      // visual inspection): the first keeps it.
                      .collect(ImmutableMap.toImmutableMap(new MapFunction(8), CheckerItemBuilder::from,
                          (first, second) -> first));
          ImmutableList.Builder detailedItemListBuilder = new ImmutableList.Builder<>();
          int count = failureNames.size();
          for (int i = 0; i < count; i++) {
            String name = (String) failureNames.get(i);
            CheckerItem checker = (CheckerItem) checkersByName.get(name);
            if (checker != null) {
              ImmutableList hardwareSpecs = checker.hardwareSpecs;
              // Only checkers whose first hardware spec has a device_name member are expanded per
              // device; other checkers, and names with no matching checker, are listed by name
              // alone.
              if (hardwareSpecs.size() > 0
                  && ((HardwareSpec) hardwareSpecs.get(0)).hasMember("device_name")) {
                String log = (String) failureLogs.getOrDefault(name, "");
                // Device names reported in the failure log take precedence over the specs.
                List deviceNames = new ArrayList<>();
                // Each match of deviceNamePattern in the failure log adds its first capture group;
                // a null log is treated as empty and matches nothing.
                Matcher matcher =
                    DiagnosticsToolApplication.deviceNamePattern.matcher(Strings.nullToEmpty(log));
                while (matcher.find()) {
                  deviceNames.add(matcher.group(1));
                }
                if (!deviceNames.isEmpty()) {
                  // Each logged device name is combined with the checker by PairFunction and added
                  // as its own row.
                  deviceNames.stream()
                      .map(new PairFunction(name, checker, 6, null))
                      .forEach(new SingleConsumer(detailedItemListBuilder, 4));
                  continue;
                }
                // When the log names no device, each hardware spec is mapped by MapFunction(6) and
                // expanded the same way, giving one row per spec.
                hardwareSpecs.stream()
                    .map(new MapFunction(6))
                    .map(new PairFunction(name, checker, 7, null))
                    .forEach(new SingleConsumer(detailedItemListBuilder, 4));
                continue;
              }
            }
            detailedItemListBuilder.add(name);
          }
          failureItems = detailedItemListBuilder.build();
        }
        testResultItemListBuilder.addAll(failureItems);
      }
      // The rows come in this order: period, battery, tester, DSN, then pass, or fail followed by
      // the failure rows.
      summaryItemListBuilder.addAll(testResultItemListBuilder.build());
      summaryItems = summaryItemListBuilder.build();
    }

    View contentView = requireActivity().getLayoutInflater().inflate(2131558578, null);
    ImageView qrCodeImage = null;
    // The QR image is shown only when there are items; in triage mode an empty list reveals a
    // separate view instead.
    if (!summaryItems.isEmpty()) {
      qrCodeImage = contentView.findViewById(2131362288);
      qrCodeImage.setVisibility(View.VISIBLE);
      String summaryText = null;
      if (DeviceFeatures.isTriageCodeMode()) {
        // The codes are fetched again because summaryItems already holds display text. They are
        // joined twice, through MapFunction(11) and MapFunction(12), and the two lists are placed
        // around a colon: codes X and Y give "x11, y11: x12, y12".
        ImmutableList triageCodes = getTriageCodes(context, checkAllPass);
        String tCodes =
            (String)
                triageCodes.stream()
                    .map(new MapFunction(11))
                    .collect(Collectors.joining(", "));
        String tCodeDescriptions =
            (String)
                triageCodes.stream()
                    .map(new MapFunction(12))
                    .collect(Collectors.joining(", "));
        String summaryInfo = String.format("%s: %s", tCodes, tCodeDescriptions);

        // Tablets label the line DSN with deviceName; other devices label it IMEI with
        // deviceModel.
        if (DeviceFeatures.hasFeature("support_tablet")) {
          summaryText =
              String.format(
                  "[DSN %s: %s]",
                  ((DiagnosticsToolApplication) context).deviceName, summaryInfo);
        } else {
          summaryText =
              String.format(
                  "[IMEI %s: %s]",
                  ((DiagnosticsToolApplication) context).deviceModel, summaryInfo);
        }
      } else {
        summaryText = summaryItems.toString();
      }

      Bitmap qrCode;
      try {
        // ZXing renders a 320 by 320 bit matrix; each set module becomes a black pixel and every
        // other module a white one in an RGB_565 bitmap.
        BitMatrix bitMatrix =
            new QRCodeWriter().encode(
                    summaryText,
                BarcodeFormat.QR_CODE, 320, 320);
        qrCode = Bitmap.createBitmap(320, 320, Bitmap.Config.RGB_565);
        for (int i = 0; i < 320; i++) {
          for (int j = 0; j < 320; j++) {
            qrCode.setPixel(i, j, bitMatrix.get(i, j) ? Color.BLACK : Color.WHITE);
          }
        }
      } catch (WriterException e) {
        // If encoding fails, the image is an unfilled bitmap of the same size, so the dialog still
        // opens.
        qrCode = Bitmap.createBitmap(320, 320, Bitmap.Config.RGB_565);
      }

      qrCodeImage.setImageBitmap(qrCode);
    } else {
      if (DeviceFeatures.isTriageCodeMode()) {
        contentView.findViewById(2131362123).setVisibility(View.VISIBLE);
      }
    }
    if (DeviceFeatures.isTriageCodeMode()) {
      // The result of hasAnyFailResult(true) decides whether the fail notice text is shown.
      boolean hasAnyFailResult = ((DiagnosticsToolApplication) context).hasAnyFailResult(true);
      if (hasAnyFailResult) {
        ((TextView) contentView.findViewById(2131362048)).setVisibility(View.VISIBLE);
      }
    }

    RecyclerView itemList = contentView.findViewById(2131362493);
    itemList.setHasFixedSize(true);
    itemList.setNestedScrollingEnabled(false);
    itemList.setLayoutManager(new LinearLayoutManager(context));
    // TriageCodeAdapter casts each item to CharSequence, so every summary item must be text.
    itemList.setAdapter(new TriageCodeAdapter(summaryItems));

    if (DeviceFeatures.isTriageCodeMode()) {
      // Skipped items get their own heading and list, shown only in triage-code mode and only when
      // there are any.
      ImmutableList skippedItems =
          ((DiagnosticsToolApplication) context).getSkippedItems();
      if (!skippedItems.isEmpty()) {
        ((TextView) contentView.findViewById(2131362367)).setVisibility(View.VISIBLE);
        RecyclerView skippedItemList = contentView.findViewById(2131362366);
        skippedItemList.setHasFixedSize(true);
        skippedItemList.setNestedScrollingEnabled(false);
        skippedItemList.setLayoutManager(new LinearLayoutManager(context));
        skippedItemList.setAdapter(new TriageCodeAdapter(skippedItems));
        skippedItemList.setVisibility(View.VISIBLE);
      }
    }

    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
    builder.setTitle(2132017768);
    builder.setPositiveButton(
        2132017397, new DialogButtonListener(this, 12));
    builder.setView(contentView);
    return builder.create();
  }
  public Optional cachedOptional = Optional.empty();
}
