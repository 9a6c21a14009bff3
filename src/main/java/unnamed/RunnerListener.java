package unnamed;

/**
 * The screen that runs the checker groups (CheckRunnerActivity): told of each item's result
 * (group title, item position, name, status) and of the run's end or cancellation. The same
 * progress calls as CheckerListener, without its onStop, which would clash with the activity's.
 */
public interface RunnerListener {

    void onItem(String group, int position, String name, String status);

    void onFinish();

    void onCancel();
}
