package com.google.android.apps.diagnosticstool.chambertest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit.BlackScreenRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit.LightDetectionRunner;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CheckerStatus;
import unnamed.ExecutionName;
import unnamed.ExecutionResult;
import unnamed.ExecutionResultBuilder;
import unnamed.ExecutionStatus;
import unnamed.MessageItems;
import unnamed.MessageItemsBuilder;
import unnamed.RunnerAction;

/**
 * A test unit connects to the golden unit's screen over its link; each step message runs the
 * golden-unit runner it names, which answers with its own step messages.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldenUnitActivityTest {

  private ActivityController<GoldenUnitActivity> controller;
  private GoldenUnitActivity activity;
  private Socket link;
  private DataInputStream in;
  private DataOutputStream out;

  private static void idleUntil(BooleanSupplier done) throws Exception {
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
  }

  /** Opens the screen and connects as test unit "test-unit-1". */
  @Before
  public void connect() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoldenUnitActivity.class);
    controller = Robolectric.buildActivity(GoldenUnitActivity.class, intent).setup();
    activity = controller.get();
    for (int i = 0; link == null; i++) {
      try {
        link = new Socket("127.0.0.1", 48763);
      } catch (ConnectException e) {
        if (i > 100) {
          throw e;
        }
        Thread.sleep(50);
      }
    }
    in = new DataInputStream(link.getInputStream());
    out = new DataOutputStream(link.getOutputStream());
    send("test-unit-1".getBytes(StandardCharsets.UTF_8));
    View status = activity.findViewById(R.id.connect_status);
    idleUntil(() -> status.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, status.getVisibility());
  }

  @After
  public void close() throws Exception {
    link.close();
    controller.pause().stop().destroy();
  }

  private void send(byte[] frame) throws IOException {
    out.writeInt(frame.length);
    out.write(frame);
    out.flush();
  }

  private MessageItems answer() throws Exception {
    idleUntil(() -> {
      try {
        return in.available() > 0;
      } catch (IOException e) {
        return true;
      }
    });
    byte[] frame = new byte[in.readInt()];
    in.readFully(frame);
    return MessageItems.fromBytes(frame);
  }

  @Test
  public void preparedStepStartsTheNamedGoldenRunner() throws Exception {
    // The step message LightCalibrationRunner.prepare sends.
    MessageItemsBuilder prepared = MessageItems.builder();
    prepared.setExecutionName(ExecutionName.CALIBRATION_LIGHT);
    prepared.setAssistantRunner(BlackScreenRunner.class.getCanonicalName());
    prepared.setState(RunnerAction.PREPARED);
    send(prepared.build().toBytes());

    MessageItems answer = answer();
    assertEquals(ExecutionName.COLOR_PATTERN.value, answer.executionName.value);
    assertEquals(CheckerStatus.STARTING, answer.checkerStatus);
  }

  @Test
  public void lastBacklightLevelEndsTheLightDetection() throws Exception {
    // The messages BacklightRunner sends for its last level, 158.
    ExecutionResultBuilder prepared = ExecutionResult.builder();
    prepared.setExecutionName(ExecutionName.DETECT_LIGHT_VARIATION);
    prepared.setAssistantRunner(LightDetectionRunner.class.getCanonicalName());
    prepared.setStatus(ExecutionStatus.PREPARED);
    prepared.setMessage("158");
    send(prepared.build().toBytes());
    assertEquals(CheckerStatus.STARTING, answer().checkerStatus);
    View blackScreen = activity.findViewById(R.id.display_full_screen_image_view);
    assertEquals(View.VISIBLE, blackScreen.getVisibility());

    ExecutionResultBuilder finished = ExecutionResult.builder();
    finished.setExecutionName(ExecutionName.DETECT_LIGHT_VARIATION);
    finished.setAssistantRunner(LightDetectionRunner.class.getCanonicalName());
    finished.setStatus(ExecutionStatus.FINISHED);
    send(finished.build().toBytes());
    MessageItems answer = answer();
    assertEquals(CheckerStatus.FINISHED, answer.checkerStatus);
    assertTrue(answer.diagnosticResults.isEmpty());
    idleUntil(() -> blackScreen.getVisibility() == View.GONE);
    assertEquals(View.GONE, blackScreen.getVisibility());
  }
}
