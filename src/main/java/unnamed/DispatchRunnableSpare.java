package unnamed;

/**
 * Kinds of DispatchRunnable that nothing of the app makes: kind 5 (a Bluetooth hidden checker's
 * deferred action; no new DispatchRunnable of that kind exists) and kinds 16 to 20, the timed steps
 * of another version's touch calibration (a TouchCalibrationActivity with calibrationName, results
 * and calibrationResult, which this tree's screen lacks): kind 19 starts the chain and only
 * ClickHandler kind 3 makes it, which nothing creates; each step makes the next (20, 18, 17, 16).
 * Kept out of the build until a caller shows what they are.
 */
final class DispatchRunnableSpare {

    // case 5:
    static void case5() {
        BluetoothHiddenChecker.runDeferredAction((BluetoothHiddenChecker) this.target);
        return;
    }

    // case 16:
    static void case16() {
        {
          TouchCalibrationActivity tca = (TouchCalibrationActivity) this.target;
          // The lookbehind split keeps the hyphen: "abc-def" gives "abc-". A name without a hyphen
          // stays whole.
          String testType = tca.calibrationName.split("(?<=-)")[0];
          Map$_EL.forEach(tca.results, new CalibrationResultConsumer(tca, testType, 1));
          // Any result other than "fail", including null, is reported as "pass".
          if (!Objects.equals(tca.calibrationResult, "fail")) {
            tca.calibrationResult = "pass";
          }
          tca.finishCalibration();
          String title = tca.getString(R.string.calibration_result_title);
          String message =
              tca.getString(R.string.calibration_result_content, tca.calibrationResult);
          View graphicalContent =
              DialogViewFactory.create(tca, R.layout.touch_calibration_result, title, message);
          fbx builder = new fbx(tca, R.style.Fullscreen);
          builder.o(graphicalContent);
          builder.d();
          builder.j(android.R.string.ok, new DialogButtonListener((Activity) tca, 14));
          builder.c().show();
          return;
        }
    }

    // case 17:
    static void case17() {
        {
          Integer calibrationTestTaskButton = 4;
          // Last step, stored under key 4. The result dialog (action 16) follows 1000 ms later.
          String taskResult = BackgroundTouchUtil.calibrate("0");
          TouchCalibrationActivity tca = (TouchCalibrationActivity) this.target;
          tca.results.put(calibrationTestTaskButton, taskResult);
          Handler delayHandler = new Handler(Looper.getMainLooper());
          delayHandler.postDelayed(
              new DispatchRunnable((TouchCalibrationActivity) this.target, /* action= */ 16), /* delayMillis= */ 1000);
          return;
        }
    }

    // case 18:
    static void case18() {
        {
          Integer calibrationTestTaskLine = 3;
          // Stored under key 3. Action 17 follows 1000 ms later.
          String taskResult = BackgroundTouchUtil.calibrate("103");
          TouchCalibrationActivity tca = (TouchCalibrationActivity) this.target;
          tca.results.put(calibrationTestTaskLine, taskResult);
          Handler delayHandler = new Handler(Looper.getMainLooper());
          delayHandler.postDelayed(
              new DispatchRunnable((TouchCalibrationActivity) this.target, /* action= */ 17),
              /* delayMillis= */ 1000);
          return;
        }
    }

    // case 19:
    static void case19() {
        {
          // First calibration step. The chain runs 19, then 20 after 1000 ms, then 18 after 5000
          // ms, then 17 after 1000 ms, then 16 after 1000 ms.
          TouchCalibrationActivity tca = (TouchCalibrationActivity) this.target;
          // The name is reset before results are collected, because action 16 derives `testType`
          // from it.
          tca.calibrationName = CalibrationConfig.DEFAULT.name;
          Integer calibrationTestTaskLargePointVertical = 1;
          String taskResult = BackgroundTouchUtil.calibrate("101");
          tca.results.put(calibrationTestTaskLargePointVertical, taskResult);
          Handler delayHandler = new Handler(Looper.getMainLooper());
          delayHandler.postDelayed(
              new DispatchRunnable((TouchCalibrationActivity) this.target, /* action= */ 20),
              /* delayMillis= */ 1000);
          return;
        }
    }

    // default:
    static void defaultKind() {
        {
          // Reached for action 20. This step waits 5000 ms, longer than the others, before action
          // 18.
          Integer calibrationTestTaskLargePointHorizontal = 2;
          String taskResult = BackgroundTouchUtil.calibrate("102");
          TouchCalibrationActivity tca = (TouchCalibrationActivity) this.target;
          tca.results.put(calibrationTestTaskLargePointHorizontal, taskResult);
          Handler delayHandler = new Handler(Looper.getMainLooper());
          delayHandler.postDelayed(
              new DispatchRunnable((TouchCalibrationActivity) this.target, /* action= */ 18),
              /* delayMillis= */ 5000);
          return;
        }
    }

}
