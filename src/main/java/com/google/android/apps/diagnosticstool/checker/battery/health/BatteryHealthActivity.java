/*
 * Shows a battery health reading on a checker screen and saves the check's outcome. On create it
 * builds the presenter, lays out the screen and obtains a BatteryHealthViewModel. It forwards each
 * batteryHealth change to the presenter, while a BatteryStatusReceiver bound with the application
 * context feeds that view model. Retry goes to the presenter's checker, and recordResult builds a
 * CheckResult from the presenter's check item and status.
 */
package com.google.android.apps.diagnosticstool.checker.battery.health;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;

import java.time.Instant;

import unnamed.BaseCheckerActivity;
import unnamed.BatteryHealthPresenter;
import unnamed.BatteryHealthViewModel;
import unnamed.BatteryStatusBinding;
import unnamed.BatteryStatusReceiver;
import unnamed.CheckResult;
import unnamed.CheckResultBuilder;
import unnamed.ResultStore;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public class BatteryHealthActivity extends BaseCheckerActivity {
    public TextView healthView;
    private BatteryHealthViewModel viewModel;
    private BatteryHealthPresenter presenter;

    @Override
    protected final void onRetry() {
        presenter.checker.retry();
    }

    @Override
    public final void recordResult() {
        CheckResultBuilder builder = CheckResult.builder();

        builder.setCheckItem(presenter.checkItem);
        builder.setStatus(presenter.status);
        builder.setTimestamp(Instant.now());
        // Start time is now minus elapsedMillis, so 5000 ms elapsed gives a start five seconds
        // before this call, formatted with timeFormat.
        builder.setStartTime(timeFormat.format(Long.valueOf(Instant.now()
                .minusMillis(elapsedMillis).toEpochMilli())));

        ResultStore.save(this, builder.build());
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be created before the observer below, which binds presenter::onHealthChanged as a
        // method reference and would throw on a null presenter.
        presenter = new BatteryHealthPresenter(this);

        setHeaderTitle(R.string.battery_health_header);
        setInstruction(R.string.battery_health_instruction);
        setContentLayout(2131558440);
        // This check offers no settings shortcut, so the button is hidden.
        findViewById(R.id.button_to_settings).setVisibility(View.GONE);
        healthView = this.findViewById(R.id.battery_health_value);

        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        // ViewModelProvider returns the instance already held in this activity's store when one
        // exists, so the health data outlives configuration changes.
        this.viewModel = (BatteryHealthViewModel) new ViewModelProvider(store, factory, extras).get(BatteryHealthViewModel.class);

        viewModel.batteryHealth.observe(this, this.presenter::onHealthChanged);

        // The receiver is handed the view model, so battery status broadcasts update the same
        // LiveData observed above.
        BatteryStatusBinding.bind(getApplicationContext(), this, new BatteryStatusReceiver(viewModel));
    }
}
