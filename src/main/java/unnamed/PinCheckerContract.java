/*
 * What PinCheckerActivity holds as its checkState: a way to start the check and to read the
 * combined result.
 */
package unnamed;

public interface PinCheckerContract {

    String getOverallResult();

    void startCheck();
}
