/*
 * Callback that receives a MessageItems value when a status change is reported.
 */
package unnamed;

public interface RunnerStatusCallback {
    void onStatusChanged(MessageItems messageItems);
}
