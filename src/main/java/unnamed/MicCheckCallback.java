/*
 * Handles the user's answer after a recorded microphone has played back. It hands a result line
 * for the current microphone to failResults once. On "pass" it moves the MicCheckRunner to the
 * next microphone; on "fail" it looks up a stage resource in the runner's micIdMap and opens
 * triage with it.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.checker.mic.MicrophoneCheckerActivity;

import java.util.Optional;

import java.util.Map;

public final class MicCheckCallback extends DialogAction
{
  final MicrophoneCheckerActivity activity;

  public MicCheckCallback(MicrophoneCheckerActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onResult(String result)
  {
    // Pick out information we need to drive the UX.
    MicCheckRunner runner = activity.runner;
    MicResultPresenter results = runner.results;

    int index = runner.index;
    String micId = results.resolveMicId(index);

    // Only the first answer for a microphone id adds an entry; buildResultLine builds the line
    // from the level measured at the runner's index.
    if (!results.failResults.a(true).containsKey(new MicrophoneId(micId))) {

      flo orig = results.failResults;
      MicrophoneId key = new MicrophoneId(micId);
      String token = results.buildResultLine(micId, result, index);
      TestFailedLog value = new TestFailedLog(token);
      orig.d(key, value);
    }

    if (TextUtils.equals(result, "pass")) {
      runner.advance();
    } else if (TextUtils.equals(result, "fail"))
    {
      Map.Entry entry = null;

      Optional match =
          runner.micIdMap.entrySet().stream()
              .filter(new FilterPredicate2(runner, 3))
              .findFirst();

      DispatchConsumer consumer = new DispatchConsumer(runner, 17);

      // With no matching entry, stage keeps its previous value.
      if (true == match.isPresent())
      {
        entry = (Map.Entry) match.get();

        int intValue = (int) ((Integer) entry.getValue()).intValue();

        ((MicCheckRunner) consumer.target).stage = intValue;
      }

      int stage = runner.stage;

      // stage is used as a string resource id, so 0 stops before getString is called.
      if (stage == 0) {
        return;
      }

      MicrophoneCheckerActivity activity = runner.activity;
      TriageUtils.openTriageWithCode(activity, activity.getResources().getString(stage));
    }
    else {
      // Any answer other than "pass" or "fail", null included, throws AssertionError.
      throw new AssertionError(result);
    }
  }
}
