package unnamed;

import androidx.lifecycle.Observer;

/** Hands each status the barometer screen's view model keeps to the check's controller. */
public final class StatusObserver implements Observer<String> {
    private final SensorController controller;

    public StatusObserver(SensorController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(String status) {
        if (controller instanceof BarometerController) {
            ((BarometerController) controller).updateStatus(status);
        }
    }
}
