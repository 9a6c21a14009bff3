package unnamed;

/**
 * The screen that runs the checker groups (CheckRunnerActivity): told of each item's result
 * (group title, item position, name, status) and of the run's end or cancellation. The runner and
 * its consumers (ActionConsumer2, ResultConsumer, DispatchingConsumer) reach the screen as a
 * CheckerListener, so the screen is one; CheckRunnerActivity makes the activity's onStop() public for
 * it.
 */
public interface RunnerListener extends CheckerListener {

    void onItem(String group, int position, String name, String status);

    void onFinish();

    void onCancel();
}
