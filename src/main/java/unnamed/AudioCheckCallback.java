/*
 * Receives a check's outcome, either as a list of results or as a list of logs.
 */
package unnamed;

import java.util.List;

public interface AudioCheckCallback {
    void onCheckComplete(List results);

    void onLogsReady(List logs);
}
