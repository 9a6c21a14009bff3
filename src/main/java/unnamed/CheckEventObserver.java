package unnamed;

import androidx.lifecycle.Observer;

/** Hands each reading of the sensor check's view model to its controller. */
public final class CheckEventObserver implements Observer<float[]> {
    private final CheckController controller;

    public CheckEventObserver(CheckController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(float[] values) {
        controller.onReading(values);
    }
}
