/*
 * Takes each float[] reading delivered to this value callback and drives the presenter. It shows
 * the formatted reading and feeds it to the presenter's checker. For sensor id 0, it ends the
 * check early once the checker passes.
 */
package unnamed;

public final class PresenterCallback
    implements ValueCallback
{

    private final CheckerPresenterContract presenter;

    public PresenterCallback(CheckerPresenterContract checkerPresenterContract)
    {
        presenter = (CheckerPresenterContract)checkerPresenterContract;
    }

    @Override
    public void onValue(Object obj)
    {
        float[] value = (float[])obj;
        // A null reading becomes three zeros, so format and update always get a three-element
        // array.
        if(value == null)
        {
            value = (new float[] {0.0f, 0.0f, 0.0f});
        }
        // With no presenter the reading is dropped; otherwise the presenter is treated as a
        // CheckerPresenter for its view, checker and sensorId.
        if(presenter != null)
        {
            ((Logger2)((Logger2)CheckerPresenter.LOGGER.atFine()).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/sensor/common/logic/SensorCheckerPresenter", "triggerRefreshSensor", 69, "SensorCheckerPresenter.java")).log("Information: %s sensor value = %s", ((CheckerPresenter)presenter).view.getClass().getSimpleName(), ((CheckerPresenter)presenter).checker.format(value));
            CheckerView view = ((CheckerPresenter)presenter).view;
            CheckerPresenter checkerpresenter = (CheckerPresenter)presenter;
            view.showMessage(checkerpresenter.checker.format(value));
            CheckerPresenter checkerpresenter1 = (CheckerPresenter)presenter;
            // The update must run before the isPassed test below so that this very reading can
            // finish the check.
            checkerpresenter1.checker.update(value);
            CheckerPresenter checkerpresenter2 = (CheckerPresenter)presenter;
            if(checkerpresenter2.sensorId == 0 && checkerpresenter2.checker.isPassed())
            {
                CheckerPresenter checkerpresenter3 = (CheckerPresenter)presenter;
                checkerpresenter3.onTimeout();
                return;
            }
        }
    }

}
