/*
 * Callbacks for each item a run reports and for how the run ends.
 */
package unnamed;

public interface CheckerListener {
    void onItem(String group, int position, String title, String key);

    void onFinish();

    void onStop();

    void onCancel();
}
