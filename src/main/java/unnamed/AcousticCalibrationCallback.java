package unnamed;

import java.util.List;

/** A callback interface definition to be invoked for notifying calibration results. */
public interface AcousticCalibrationCallback
{
    /**
     * Called when playback completes.
     */
    void onResultsAvailable(List acousticCalibrationResultList);
    /**
     * Called on every playback progress report.
     */
    void onResultsUpdated(List acousticCalibrationResultList);
}
