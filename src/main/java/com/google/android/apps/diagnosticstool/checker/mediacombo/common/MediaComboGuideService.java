package com.google.android.apps.diagnosticstool.checker.mediacombo.common;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.provider.Settings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import java.util.Optional;

import unnamed.ClickDispatcher;
import unnamed.CheckerTouchListener;
import unnamed.IntentListAdapter;
import com.google.common.collect.ImmutableList;
import unnamed.OverlayConsumer;
import unnamed.PlaybackListener;
import unnamed.ServiceBinder;
import androidx.recyclerview.widget.DividerItemDecoration;

// This is a Service which shows guide panel for MediaCombo Test
// It will display a mini overlay view initially
public final class MediaComboGuideService extends Service {
  // Reference to window manager
  public WindowManager windowManager;
  public View overlayView;
  public View panelView;
  public WindowManager.LayoutParams overlayParams;
  public WindowManager.LayoutParams panelParams;
  /**
   * Tracks only the view most recently passed to showOverlay.
   */
  public Optional attachedView = Optional.empty();
  private final IBinder binder = new ServiceBinder(this);

  private ImmutableList stepList;

  public float dragX = 0;
  public float dragY = 0;
  public long dragStartTime = 0;

  // The names the overlay's listeners use (CheckerTouchListener case 0, ClickDispatcher case 2):
  // guideView/guideParams are the mini overlay and its params (the same objects as overlayView and
  // overlayParams, so a drag moves both), minimizedView/minimizedParams the full panel,
  // currentView follows attachedView, and the drag state lives in downTime/lastRawX/lastRawY.
  public View guideView;
  public WindowManager.LayoutParams guideParams;
  public View minimizedView;
  public WindowManager.LayoutParams minimizedParams;
  public Optional currentView = Optional.empty();
  public long downTime = 0;
  public float lastRawX = 0;
  public float lastRawY = 0;

  /**
   * Show an overlay view.
   *
   * @param view   View to add.
   * @param params LayoutParams of View.
   */
  public final void showOverlay(View view, WindowManager.LayoutParams params) {
    // Any previously attached view goes to the consumer before attachedView is replaced.
    // windowManager must already be set by onStartCommand.
    attachedView.ifPresent(new OverlayConsumer(this, 14));
    attachedView = Optional.of(view);
    currentView = attachedView;
    windowManager.addView(view, params);
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public final void onDestroy() {
    // Hands the attached view to the consumer, then drops every view reference so none outlives
    // the service.
    attachedView.ifPresent(new OverlayConsumer(this, 13));
    overlayView = null;
    panelView = null;
    attachedView = Optional.empty();
    currentView = attachedView;
    super.onDestroy();
  }

  @Override
  public final int onStartCommand(Intent intent, int i, int k) {
    // Type 2038 (TYPE_APPLICATION_OVERLAY) needs overlay permission. Without it the service stops,
    // and START_NOT_STICKY keeps it from being restarted.
    if (!Settings.canDrawOverlays(this)) {
      stopSelf();
      return Service.START_NOT_STICKY;
    }

    windowManager = getSystemService(WindowManager.class);
    stepList = ImmutableList.copyOf(intent.getParcelableArrayListExtra("step_list"));
    // WRAP_CONTENT in both axes, FLAG_NOT_FOCUSABLE (8), PixelFormat.TRANSLUCENT (-3), so the mini
    // view does not take key focus.
    overlayParams = new WindowManager.LayoutParams(-2, -2, 2038, 8, -3);
    // Offsets are fractions of the screen. For example, 1080x2400 px gives x=432 and y=240.
    overlayParams.x = (int) (getResources().getDisplayMetrics().widthPixels * 0.4f);
    overlayParams.y = (int) (getResources().getDisplayMetrics().heightPixels * 0.1f);

    // Create the overlay view
    overlayView = LayoutInflater.from(this).inflate(2131558505, null);
    guideView = overlayView;
    guideParams = overlayParams;

    Button button = (Button) overlayView.findViewById(2131362064);
    button.setOnTouchListener(new CheckerTouchListener(this, 0));

    // Define layout params for the panel view
    panelParams = new WindowManager.LayoutParams(-1, -1, 2038, 8, -3);
    panelParams.gravity = Gravity.CENTER;

    // Create the panel view
    panelView = LayoutInflater.from(this).inflate(2131558506, null);
    minimizedView = panelView;
    minimizedParams = panelParams;

    Button closeButton = (Button) panelView.findViewById(2131362129);
    closeButton.setOnClickListener(new ClickDispatcher(this, 2));

    IntentListAdapter intentListAdapter = new IntentListAdapter(stepList);
    intentListAdapter.clickTarget = new PlaybackListener(closeButton, null);

    RecyclerView mRecyclerView = (RecyclerView) panelView.findViewById(2131362127);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(intentListAdapter);
    mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

    // Show overlay view
    showOverlay(overlayView, overlayParams);

    // START_REDELIVER_INTENT re-sends the step_list intent if the process is killed.
    return Service.START_REDELIVER_INTENT;
  }
}
