/*
 * Runs the temperature sensor check screen. onCreate builds the shared checker view model and
 * inflates one entry per hardware spec, and each entry observes its own spec state. onResume
 * obtains the temperature view model, binds its readings to a text view and starts it. onPause
 * pauses the checker model and stops the temperature model. refresh and back navigation reset the
 * temperature model, so they expect a resume to have assigned it first. saveResult stores the
 * checker model's verdict as a result record.
 */
package com.google.android.apps.diagnosticstool.checker.sensor.temperature;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;

import java.time.Duration;
import java.time.Instant;

import com.google.common.flogger.GoogleLogger;
import unnamed.BaseCheckerActivity;
import unnamed.CheckerResult;
import unnamed.CheckerResultBuilder;
import unnamed.CheckerResults;
import unnamed.HardwareSpecFormatter;
import com.google.common.collect.ImmutableList;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LiveData;
import unnamed.SensorCheckerViewModel;
import unnamed.SensorCheckerViewModelFactory;
import unnamed.SpecEntryObserver;
import unnamed.TemperatureViewModel;
import unnamed.TemperatureViewModelFactory;
import unnamed.ValueObserver;

public class TemperatureCheckerActivity extends BaseCheckerActivity {
    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/sensor/temperature/TemperatureCheckerActivity");

    // How often the temperature reading is refreshed.
    private static final Duration refreshInterval = Duration.ofSeconds(3);

    public SensorCheckerViewModel viewModel;
    /**
     * Null until the first onResume assigns it, and onRefresh and onBackNavigation use it without
     * a check.
     */
    TemperatureViewModel sensorViewModel;

    @Override
    protected final void onRefresh() {
        sensorViewModel.reset();
    }

    /** Back and the toolbar's up arrow: this screen's base names the handler onRefresh. */
    @Override
    protected final void onBackNavigation() {
        onRefresh();
    }

    @Override
    public final void saveResult() {
        CheckerResultBuilder listBuilder = CheckerResult.builder();
        listBuilder.setResult(viewModel.getResult());
        listBuilder.setResultDetail(viewModel.getResultDetail());
        listBuilder.setCheckerName(checkerName);
        listBuilder.setEndTime(Instant.now());
        // The start time is back-dated from the current moment by elapsedMillis: an elapsedMillis
        // of 90000 gives a start 90 s before now. That value is passed to timeFormat as epoch
        // milliseconds.
        listBuilder.setStartTime(timeFormat.format((Instant.now().minusMillis(elapsedMillis)).toEpochMilli()));
        CheckerResults.save(this, listBuilder.build());
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SensorCheckerViewModelFactory factory =
                new SensorCheckerViewModelFactory(getApplication(), getCheckerArguments(), 3, (char[]) null);
        ViewModelStore store = getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        // getClass() throws NullPointerException when store or extras is null, so a missing one
        // fails here rather than inside the provider.
        store.getClass();
        extras.getClass();
        // The provider returns any SensorCheckerViewModel already held in this activity's store,
        // so the factory only runs when none exists yet.
        viewModel = (SensorCheckerViewModel) new ViewModelProvider(store, factory, extras).get(SensorCheckerViewModel.class);
        setApplicationGuide(R.string.sensor_application_guide);
        setDebugGuide(R.string.sensor_debug_guide);
        setCheckerLayout(R.layout.activity_sensor_checker);
        setUpCheckerViews();

        ViewGroup specViewGroup = findViewById(R.id.entry_holder);
        ImmutableList hardwareSpecs = viewModel.hardwareSpecs;
        for (int i = 0; i < hardwareSpecs.size(); i++) {
            // attachToRoot is false, so the later addView attaches each entry exactly once.
            View entryView = getLayoutInflater().inflate(R.layout.hardware_specification_entry, specViewGroup, false);
            TextView textView = entryView.findViewById(R.id.specification_text);
            textView.setText(HardwareSpecFormatter.format(hardwareSpecs.get(i)));

            // Index i ties this entry to its own spec state, and the observer stops with this
            // activity's lifecycle.
            viewModel.getSpecState(i).observe(this, new SpecEntryObserver(this, entryView, 3));

            specViewGroup.addView(entryView);
        }

        // The start button is hidden because onResume starts the sensor model directly.
        findViewById(R.id.start_button).setVisibility(View.GONE);
        logger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/sensor/temperature/TemperatureCheckerActivity", "onCreate", 47, "TemperatureCheckerActivity.java").log("Information: %s Pass criteria: %s", getClass().getSimpleName(), getResources().getString(R.string.temperature_criteria));
    }

    @Override
    protected final void onPause() {
        super.onPause();
        viewModel.pause();
        sensorViewModel.stop();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        viewModel.resume();

        // A new factory is built on each resume, but the provider reuses a TemperatureViewModel
        // already in the store, so refreshInterval takes effect only when the model is first
        // created.
        TemperatureViewModelFactory factory = new TemperatureViewModelFactory(getApplication(), refreshInterval);
        ViewModelStore store = getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        store.getClass();
        extras.getClass();
        sensorViewModel = (TemperatureViewModel) new ViewModelProvider(store, factory, extras).get(TemperatureViewModel.class);

        TextView temperatureValueTextView = findViewById(R.id.temperature_value_text);
        LiveData liveData = sensorViewModel.temperatureText;
        temperatureValueTextView.getClass();
        // Bound to the activity lifecycle, so the text only updates while the screen is active.
        liveData.observe(this, new ValueObserver(temperatureValueTextView, 4));
        // observeForever ties this observer to no lifecycle, so it receives status events whatever
        // the activity's state.
        sensorViewModel.statusEvent.observeForever(new ValueObserver(this, 5));

        sensorViewModel.start();
    }
}
