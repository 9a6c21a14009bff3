/*
 * Runs the Hall effect sensor check as a screen. onCreate gets the view model from a supplier and
 * builds the views. It then wires the view model's message, icon state and finished data to
 * observers and starts the view model's timer, so the timer runs only after every observer is in
 * place. Button clicks go to a listener holding this activity. reportResult gathers the view
 * model's result and per-sensor messages, adds test id, end and elapsed time, and sends them;
 * stopCheck closes a check that has not completed, and skipping is never allowed.
 */
package com.google.android.apps.diagnosticstool.checker.sensor.halleffect;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Instant;
import java.util.function.Supplier;

import com.google.android.apps.diagnosticstool.R;

import unnamed.CheckerActivity;
import unnamed.ComponentCheckerActivity;
import unnamed.CheckerResult;
import unnamed.ComponentLabels;
import unnamed.ComponentType;
import unnamed.DispatchObserver;
import unnamed.HallEffectClickListener;
import unnamed.HallEffectViewModel;
import com.google.common.collect.ImmutableList;
import unnamed.RegisteredChecker;
import unnamed.ResultBuilder;
import unnamed.CheckResultBuilder;
import unnamed.ResultSender;
import unnamed.SensorState;
import unnamed.SystemUi;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import unnamed.ViewModelSupplier;

/** Activity for HallEffect Check */
@RegisteredChecker
public class HallEffectCheckerActivity extends ComponentCheckerActivity {
  public TextView statusText;
  public Button actionButton;
  public ImageView iconView;
  public HallEffectViewModel viewModel;

  /**
   * Called once in onCreate, and its result is cast to HallEffectViewModel, so it must yield that
   * type.
   */
  Supplier viewModelFactory = new ViewModelSupplier(this, 2);

  @Override
  protected final void stopCheck() {
    HallEffectViewModel viewModel = this.viewModel;
    // Acts only while the check has not completed; after completion stopCheck does nothing and the
    // screen stays open.
    if (!viewModel.completed) {
      viewModel.stop();
      viewModel.completed = false;
      finish();
    }
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before the observers below, which all read fields of this view model.
    viewModel = (HallEffectViewModel) viewModelFactory.get();
    setTitleText(R.string.hall_effect_checker_title);
    setDescription(R.string.hall_effect_checker_description);
    setLayout(R.layout.activity_hall_effect);
    setUpViews();

    iconView = findViewById(R.id.hall_effect_image);
    statusText = findViewById(R.id.status);
    // Both text views observe the same message, but the status view starts hidden, so the message
    // first appears only in messageText.
    messageText.setVisibility(View.VISIBLE);
    statusText.setVisibility(View.GONE);
    viewModel.message.observe(this, new DispatchObserver(messageText, 20));
    viewModel.message.observe(this, new DispatchObserver(statusText, 20));

    actionButton = findViewById(R.id.action_button);
    actionButton.setVisibility(View.VISIBLE);
    actionButton.setOnClickListener(new HallEffectClickListener(this));

    viewModel.iconState.observe(this, new DispatchObserver(this, 18));
    viewModel.finished.observe(this, new DispatchObserver(this, 19));
    viewModel.timer.start();
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      SystemUi.hide(this);
    }
  }

  @Override
  public final void reportResult() {
    final CheckResultBuilder builder = CheckerResult.builder();
    builder.setResult(viewModel.getResult());
    String components;
    // With one sensor its message is used as is, even if empty. With several, empty messages are
    // dropped and the rest are tagged with their component label, e.g. "ok" and "bad" become "[A]
    // ok, [B] bad" for labels A and B.
    if (viewModel.componentCount == 1) {
      components = ((SensorState) viewModel.sensorStates.get(0)).message;
    } else {
      ImmutableList.Builder list = ImmutableList.builder();
      for (int i = 0; i < viewModel.componentCount; i++) {
        String controller = ((SensorState) viewModel.sensorStates.get(i)).message;
        if (!Strings.isNullOrEmpty(controller)) {
          list.add(String.format("[%s] %s",
              ComponentLabels.nameOf((ComponentType) viewModel.componentTypes.get(i)), controller));
        }
      }
      components = Joiner.on(", ").join(list.build());
    }
    builder.setDetails(components);
    builder.setTestId(testId);
    builder.setEndTime(Instant.now());
    // Elapsed time is now minus startTimeMillis in epoch milliseconds, formatted by elapsedFormat.
    builder.setElapsedTime(elapsedFormat.format(
        Long.valueOf(Instant.now().minusMillis(startTimeMillis).toEpochMilli())));
    ResultSender.send(this, builder.build());
  }

  @Override
  public final boolean canSkip(boolean isSkipped) {
    // The check can never be skipped, whatever isSkipped says.
    return false;
  }
}
