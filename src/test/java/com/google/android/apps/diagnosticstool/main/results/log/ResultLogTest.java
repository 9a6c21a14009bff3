package com.google.android.apps.diagnosticstool.main.results.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.common.collect.ImmutableList;
import com.google.gson.reflect.TypeToken;

import java.time.Instant;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DiagnosticResult2;
import unnamed.ResultJsonParser;
import unnamed.TestRunResultBuilder;
import unnamed.TestType;

/** Result logs: the per-mode loggers keep records by execution, and the JSON report reads back. */
@RunWith(RobolectricTestRunner.class)
public class ResultLogTest {

  @Test
  public void autoLoggerKeepsAVibratorRecordThatTravelsByParcel() {
    DiagnosticsToolApplication app = (DiagnosticsToolApplication) RuntimeEnvironment.getApplication();
    VibratorLogData record = VibratorLogData.builder()
        .setComponentId("vibrator0")
        .setExecutionName(TestType.AUTO_VIBRATOR)
        .setTitle("Vibrator")
        .setVibrationData(AutoVibratorProto.VibrationData.getDefaultInstance())
        .setVibratorConfig(AutoVibratorProto.VibratorConfig.getDefaultInstance())
        .setVibratorResult(AutoVibratorProto.VibratorResult.getDefaultInstance())
        .build();
    app.getAutoLogger().addAll(ImmutableList.of(record));
    assertEquals(ImmutableList.of(record), app.getAutoLogger().get(TestType.AUTO_VIBRATOR));
    assertEquals(0, app.getChamberLogger().get(TestType.AUTO_VIBRATOR).size());

    Parcel parcel = Parcel.obtain();
    ((android.os.Parcelable) record).writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    assertEquals(record, AutoValue_VibratorLogData.CREATOR.createFromParcel(parcel));
  }

  @Test
  public void reportEntryIsReadBackByTheResultScreensGson() throws Exception {
    DiagnosticsToolApplication app = (DiagnosticsToolApplication) RuntimeEnvironment.getApplication();
    app.putResultToJson(new TestRunResultBuilder()
        .setAutoModeResult("fail")
        .setAutoModeLog("no sound")
        .setAutoModeTriageCodes(ImmutableList.of("T1234"))
        .setTimestamp(Instant.ofEpochMilli(5000))
        .build(), "speaker");
    JSONObject entry = app.resultArray.getJSONObject(app.resultArray.length() - 1);
    assertEquals("speaker", entry.getString("name"));
    assertEquals(5000, entry.getLong("timestamp_millis"));
    assertTrue(app.triageCodeSet.contains("T1234"));

    ImmutableList<DiagnosticResult2> read = ResultJsonParser.gson.fromJson(
        String.valueOf(app.resultArray), new TypeToken<ImmutableList<DiagnosticResult2>>() {}.getType());
    DiagnosticResult2 speaker = read.get(read.size() - 1);
    assertEquals("speaker", speaker.getName());
    assertEquals("fail", speaker.getFirstResultCode());
    assertEquals("auto", speaker.getResults().get(0).getType());
  }
}
