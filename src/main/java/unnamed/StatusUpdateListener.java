/*
 * Stores the chosen dialog string as the countdown activity's status and then ends the check.
 */
package unnamed;

final class StatusUpdateListener extends DialogActivity {
    final CountdownCheckerActivity activity;

    public StatusUpdateListener(CountdownCheckerActivity countdownCheckerActivity) {
        this.activity = countdownCheckerActivity;
    }

    @Override
    public final void onSelected(String str) {
        CountdownCheckerActivity countdownCheckerActivity = this.activity;
        // Must come before onTimerFinished, which reads status.
        countdownCheckerActivity.status = str;
        countdownCheckerActivity.onTimerFinished();
    }
}
