package unnamed;

import android.content.Context;
import android.os.Bundle;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

/** Runs the automated touch check and reports its result. */
public final class TouchAutoChecker extends ElapsedTimer {

  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool"
          + "/chambertest/checker/touch/TouchAutoChecker");
  public final ServiceCallback callback = new ServiceResponseListener(this);
  /**
   * Released only by setResult. With a count of one, the first result wakes any waiting thread,
   * and later countDown calls have no further effect.
   */
  public final CountDownLatch latch = new CountDownLatch(1);
  public final BaseActivity2 activity;
  public final AutoTestType model;
  private final AcousticCalibrationCallback listener;
  public int resultCode;
  public String resultMessage;
  /** = callback, under the name the touch self-check runner hands to the service call. */
  public final ServiceCallback serviceCallback = callback;
  /** = activity, as the context the runner reaches the application through. */
  public final Context context;
  /** The test the result is reported under (its itemName names the result item). */
  public TestType checkItem = TestType.AUTO_TOUCH;
  /** = resultMessage, under the name the touch self-check runner reports it by. */
  public String message;

  public TouchAutoChecker(BaseActivity2 activity, AcousticCalibrationCallback listener, AutoTestType model) {
    this.activity = activity;
    this.listener = listener;
    this.model = model;
    this.context = activity;
  }

  /**
   * The checker of a self-check run: AutoTestType only holds constants, so the test the runner
   * runs under is kept as checkItem.
   */
  public TouchAutoChecker(BaseActivity2 activity, AcousticCalibrationCallback listener, TestType checkItem) {
    this(activity, listener, (AutoTestType) null);
    this.checkItem = checkItem;
  }

  /** The test unit's check mode (how the device lies, Orientation), handed to the touch service. */
  public int checkMode;

  /** The code reported for a service result code (the test-unit runner seeds 1 with "201"). */
  public final Map<Integer, ResultCode> resultMap = new HashMap<>();

  /**
   * The checker of a test-unit run. A listener that is a CheckerListener gets the checker itself
   * when the service answers.
   */
  public TouchAutoChecker(BaseActivity2 activity, AcousticCalibrationCallback listener, ExecutionName executionName) {
    this.activity = activity;
    this.model = null;
    this.context = activity;
    this.checkItem = TestType.fromValue(executionName.value);
    this.listener = new ResultReporter(listener);
  }

  /**
   * The test unit's check: asks the touch service (through the boost data layer the application
   * keeps) for the touch result in checkMode. The answer comes to callback and setResult reports
   * it; a service that is missing or refuses the call is reported at once.
   */
  public final void getCheckResult() {
    Object application = context.getApplicationContext();
    BoostDataServiceHost host =
        application instanceof BoostDataServiceHost ? (BoostDataServiceHost) application : null;
    if (host == null || !host.isPssServiceAvailable()) {
      setResult(8, "PSS service is not available");
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putInt("signalTypeId", 12);
    bundle.putInt("serviceApiId", 3);
    bundle.putInt("checkMode", checkMode);
    if (!host.callServiceApi(12, 12, 3, bundle, callback)) {
      setResult(7, "Call boostDataLayer service API failed");
    }
  }

  /** The code reported for the last service result code: resultMap's, or the number itself. */
  public final String getResultCode() {
    ResultCode code = resultMap.get(resultCode);
    return code != null ? code.code : String.valueOf(resultCode);
  }

  /**
   * A listener that takes the checker itself once its result is in (the test-unit runners' result
   * callback reads resultCode, resultMessage and getResultCode from it).
   */
  public interface CheckerListener {
    void onCheckerResult(TouchAutoChecker checker);
  }

  /** Hands a CheckerListener the checker instead of the bare report. */
  private final class ResultReporter implements AcousticCalibrationCallback {
    private final AcousticCalibrationCallback target;

    ResultReporter(AcousticCalibrationCallback target) {
      this.target = target;
    }

    @Override
    public void onResultsAvailable(List results) {
      if (target instanceof CheckerListener) {
        ((CheckerListener) target).onCheckerResult(TouchAutoChecker.this);
      } else {
        target.onResultsAvailable(results);
      }
    }

    @Override
    public void onResultsUpdated(List results) {
      target.onResultsUpdated(results);
    }
  }

  /** = setResult, under the name the touch self-check runner reports a failed or timed-out call by. */
  public final void reportResult(int resultCode, String message) {
    setResult(resultCode, message);
  }

  /**
   * Stores the raw code and builds resultMessage from the mapped status name plus message. It then
   * notifies the listener with an empty list and releases the latch.
   */
  public final void setResult(int resultCode, String message) {
    this.resultCode = resultCode;
    // Maps the service result code to the status used for its name.
    int resultCode2 = resultCode;
    String resultString;
    // Codes 0 to 13 map to code plus 2, and code 20 maps to 22. Every other code maps to 0. For
    // example, code 3 becomes 5, which names "API_NOT_EXIST".
    switch (resultCode2) {
      case 0:
        resultCode2 = 2;
        break;
      case 1:
        resultCode2 = 3;
        break;
      case 2:
        resultCode2 = 4;
        break;
      case 3:
        resultCode2 = 5;
        break;
      case 4:
        resultCode2 = 6;
        break;
      case 5:
        resultCode2 = 7;
        break;
      case 6:
        resultCode2 = 8;
        break;
      case 7:
        resultCode2 = 9;
        break;
      case 8:
        resultCode2 = 10;
        break;
      case 9:
        resultCode2 = 11;
        break;
      case 10:
        resultCode2 = 12;
        break;
      case 11:
        resultCode2 = 13;
        break;
      case 12:
        resultCode2 = 14;
        break;
      case 13:
        resultCode2 = 15;
        break;
      case 20:
        resultCode2 = 22;
        break;
      default:
        resultCode2 = 0;
        break;
    }

    switch (resultCode2) {
      case 1:
        resultString = "UNRECOGNIZED";
        break;
      case 2:
        resultString = "API_UNSPECIFIED";
        break;
      case 3:
        resultString = "API_COMPLETE_SUCCESS";
        break;
      case 4:
        resultString = "API_COMPLETE_FAILURE";
        break;
      case 5:
        resultString = "API_NOT_EXIST";
        break;
      case 6:
        resultString = "API_UNSUPPORTED";
        break;
      case 7:
        resultString = "API_INVALID_ARGUMENT";
        break;
      case 8:
        resultString = "API_TIMEOUT";
        break;
      case 9:
        resultString = "API_EXCEPTION";
        break;
      case 10:
        resultString = "API_PERMISSION_DENIED";
        break;
      case 11:
        resultString = "API_ACCESS_DENIED";
        break;
      case 12:
        resultString = "API_NOT_PERMISSION_DENIED";
        break;
      case 13:
        resultString = "SIGNAL_FEATURE_NOT_FOUND";
        break;
      case 14:
        resultString = "API_INCOMPLETE_FAILURE";
        break;
      case 15:
        resultString = "API_SERVER_ERROR";
        break;
      case 22:
        resultString = "API_UNKNOWN_FAILURE";
        break;
      default:
        resultString = "null";
        break;
    }

    if (resultCode2 == 0) {
      throw null;
    }

    // The name and message are joined with no separator. For example, code 6 gives "API_TIMEOUT"
    // followed directly by message.
    resultMessage = resultString.concat(message);
    this.message = resultMessage;
    listener.onResultsAvailable(ImmutableList.of());
    // Counted down last, so a thread returning from await sees resultCode, resultMessage and the
    // listener call already done.
    this.latch.countDown();
  }
}
