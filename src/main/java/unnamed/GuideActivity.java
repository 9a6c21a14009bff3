/*
 * Base screen for guide-style checks. onCreate asks the subclass for its items and shows them
 * through a GuideIntentAdapter in a RecyclerView. It also wires the start, settings and skip
 * buttons to ClickListener kinds 0, 2 and 3. The static serviceBound flag is shared by every
 * instance: while it is set, onResume puts the screen into its overlay state, and onDestroy
 * unbinds serviceConnection and clears the flag. Both back navigation and timer expiry end in
 * onTimerFinished, which reports the current state through ResultUtils.showResult.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import androidx.recyclerview.widget.DividerItemDecoration;

import android.content.ServiceConnection;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.checker.mediacombo.common.MediaComboGuideService;

import java.time.Instant;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.android.apps.diagnosticstool.R;

public abstract class GuideActivity extends BaseCheckerActivity {

  // Indicates if the service was bound. This acts as the bound state of the application's context.
  public static boolean serviceBound = false;
  /**
   * Result state that onTimerFinished sends; it stays "not_ready" unless it is reassigned.
   */
  protected String state = "not_ready";

  // Items supplied by the subclass through getItems().
  public List items;
  public RecyclerView recyclerView;
  LinearLayoutManager layoutManager;
  public Button startButton;
  public View overlayView;
  public ImageView leftIcon;
  public ImageView rightIcon;
  public final ServiceConnection serviceConnection = new ProcessMonitorConnection(this, 1);

  /**
   * Holds a MediaComboGuideService when present; onDestroy calls stopSelf on it.
   */
  public Optional guideService = Optional.empty();
  /**
   * While this is false, back navigation reports a result through onTimerFinished.
   */
  public boolean resultSent = false;

  private Button settingsButton;
  private Button skipButton;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getItems runs here, after super.onCreate, so a subclass must be able to supply its items at
    // this point; the adapter below is built from them.
    items = getItems();
    inflateContent(R.layout.activity_guide);
    startButton = findViewById(R.id.start_button);
    startButton.setOnClickListener(new ClickListener(this, 0));
    TextView startButtonText = findViewById(R.id.start_button_text);
    startButtonText.setText(getEventBus());

    TextView descriptionView = findViewById(R.id.description);
    descriptionView.setText(getDescriptionRes());

    leftIcon = findViewById(R.id.left_icon);
    rightIcon = findViewById(R.id.right_icon);

    recyclerView = findViewById(R.id.guide_recycler);
    final List allGuideStrings = items;
    ArrayList allVoiceSearchStrings = new ArrayList<>();
    // The list the consumer is built around is copied with ImmutableList.copyOf, so the adapter
    // does not see later changes to it.
    allGuideStrings.forEach(new DispatchingConsumer(allVoiceSearchStrings, 1));

    GuideIntentAdapter guideAdapter =
        new GuideIntentAdapter(ImmutableList.copyOf(allVoiceSearchStrings));
    layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(guideAdapter);
    recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
    recyclerView.addOnScrollListener(new ScrollArrowListener(this));

    overlayView = findViewById(R.id.overlay);
    settingsButton = (Button) findViewById(R.id.open_settings);
    settingsButton.setOnClickListener(new ClickListener(this, 2));
    skipButton = (Button) findViewById(R.id.skip_button);
    skipButton.setOnClickListener(new ClickListener(this, 3));
  }

  @Override
  protected void onDestroy() {
    Optional guideServiceOptional = guideService;
    // The guide service is stopped before unbinding. serviceBound is cleared right after, because
    // unbindService on a connection that is not bound throws IllegalArgumentException.
    if (true == guideServiceOptional.isPresent()) {
      ((MediaComboGuideService) guideServiceOptional.get()).stopSelf();
    }

    if (serviceBound) {
      getApplicationContext().unbindService(serviceConnection);
      serviceBound = false;
    }
    super.onDestroy();
  }

  @Override
  protected final void onResume() {
    super.onResume();

    // With the service bound, the list is hidden (INVISIBLE keeps its layout space), start is
    // disabled, and the overlay, settings and skip buttons appear; nothing here reverses this when
    // the flag is false.
    if (serviceBound) {
      startButton.setEnabled(false);
      overlayView.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.INVISIBLE);
      settingsButton.setVisibility(View.VISIBLE);
      skipButton.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected final void handleBack() {
    // Once resultSent is true, back does nothing here.
    if (!resultSent) {
      onTimerFinished();
    }
  }

  protected abstract int getEventBus();

  protected abstract int getDescriptionRes();

  protected abstract List getItems();

  @Override
  public final void onTimerFinished() {
    // The result is made of state, hardwareSpecs and the current time; this method does not change
    // resultSent.
    resumeStopwatch();
    ResultBuilder resultBuilder = CheckResult2.builder();
    resultBuilder.setState(state);
    resultBuilder.setHardwareSpecs(hardwareSpecs);
    resultBuilder.setTimestamp(Instant.now());
    ResultUtils.showResult(this, resultBuilder.build());
  }
}
