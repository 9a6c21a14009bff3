/*
 * Callback a check calls when it has finished, so its host can react.
 */
package unnamed;

public interface CheckFinishListener {
    void onCheckFinished();
}
