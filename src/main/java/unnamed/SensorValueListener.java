package unnamed;

public final class SensorValueListener implements ValueCallback {
    public final SensorCheckerViewModel viewModel;
    public final int index;

    public SensorValueListener(SensorCheckerViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    /**
     * index selects both the checker in criteria and the LiveValue in states, so the two lists
     * must line up.
     */
    @Override
    public final void accept(Object value) {
        SensorCheckerViewModel sensorCheckerViewModel = this.viewModel;
        FrozenList criteria = sensorCheckerViewModel.criteria;
        int i = this.index;
        float[] readings = (float[]) value;
        SensorChecker sensorChecker = (SensorChecker) criteria.get(i);
        // Update comes before format, so the published text follows the new reading.
        sensorChecker.update(readings);
        ((LiveValue) sensorCheckerViewModel.states.get(i)).set(sensorChecker.format(readings));
    }
}
