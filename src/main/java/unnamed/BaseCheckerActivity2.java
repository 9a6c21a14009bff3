/*
 * Builds a checker screen that lists the subclass's items in a vertical RecyclerView, with
 * previous and next arrows, and lets the user end the check with a pass button or a fail button.
 * Subclasses supply the items, the title resource and the subtitle resource. onCreate wires the
 * views, and PagerScrollListener reads layoutManager, items and the two arrows to toggle the
 * arrows as the list scrolls. The static bound flag is shared by every instance: onResume switches
 * to the progress and pass/fail layout when it is set, and onDestroy unbinds serviceConnection and
 * clears it. onCountdownFinished builds the DiagnosticResult from result and the inherited timing
 * fields.
 */
package unnamed;

import android.content.ServiceConnection;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Instant;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;
import androidx.recyclerview.widget.DividerItemDecoration;

public abstract class BaseCheckerActivity2 extends BaseCheckerActivity {

    private Button failButton;
    private Button passButton;

    /**
     * Starts as "not_ready", so a report sent before any choice records that state.
     * ClickDispatcher branches 0 and 1 overwrite it with "fail" or "pass", and onTimerFinished
     * overwrites it with a non-null status.
     */
    protected String result = "not_ready";

    /**
     * Assigned in onCreate before the scroll listener is attached, because PagerScrollListener
     * reads it on every scroll.
     */
    LinearLayoutManager layoutManager;
    public Button actionButton;
    public ImageView prevArrow;
    public ImageView nextArrow;
    public List items;
    public RecyclerView recyclerView;
    public View progressView;
    /**
     * Static, so one flag covers every instance of every subclass. onResume reads it to choose the
     * layout, and onDestroy resets it after unbinding.
     */
    public static boolean bound = false;
    public final ServiceConnection serviceConnection = new ServiceConnectionHandler(this, 1);
    /**
     * Empty means onDestroy has nothing to pass to its consumer.
     */
    public Optional pendingTask = Optional.empty();
    /**
     * While true, onExitChecker skips reporting, so leaving the screen does not send a second
     * result.
     */
    public boolean resultSent = false;
    /** The answer of a pass/fail dialog (ReportCallback); onTimerFinished reports it. */
    public String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched before inflation because the snapshot below and PagerScrollListener both read
        // this list.
        items = getItems();
        inflateContent(2131558436);

        actionButton = (Button) findViewById(2131362400);
        actionButton.setOnClickListener(new IndexedClickListener(this, 20));

        TextView titleView = (TextView) findViewById(2131362183);
        int titleRes = getEventBus();
        titleView.setText(titleRes);

        TextView subtitleView = (TextView) findViewById(2131362044);
        int subtitleRes = getSubtitleRes();
        subtitleView.setText(subtitleRes);

        prevArrow = (ImageView) findViewById(2131362087);
        nextArrow = (ImageView) findViewById(2131362086);
        recyclerView = (RecyclerView) findViewById(2131362127);

        // Copies every item into a fresh list and then into an ImmutableList, so the adapter holds
        // a snapshot. Guava's copyOf throws NullPointerException if any item is null.
        List itemList = items;
        ArrayList filterList = new ArrayList();
        Consumer filterConsumer = filterList::add;
        itemList.forEach(filterConsumer);
        ImmutableList immutableList = ImmutableList.copyOf(filterList);

        IntentListAdapter adapter = new IntentListAdapter(immutableList);
        LinearLayoutManager llm2 = new LinearLayoutManager(this);
        this.layoutManager = llm2;
        recyclerView.setLayoutManager(llm2);
        recyclerView.setAdapter(adapter);

        // Orientation 1 is the vertical divider, which matches the default vertical orientation of
        // llm2.
        DividerItemDecoration ifObj = new DividerItemDecoration(this, 1);
        recyclerView.addItemDecoration(ifObj);

        PagerScrollListener pagerScrollListener = new PagerScrollListener(this);
        recyclerView.addOnScrollListener(pagerScrollListener);

        progressView = findViewById(2131362296);
        passButton = (Button) findViewById(2131362540);
        // Branch 1 sets result to "pass" and branch 0 sets it to "fail", and both then call
        // onCountdownFinished.
        ClickDispatcher passButtonHandler = new ClickDispatcher(this, 1);
        passButton.setOnClickListener(passButtonHandler);
        failButton = (Button) findViewById(2131362219);
        ClickDispatcher failButtonHandler = new ClickDispatcher(this, 0);
        failButton.setOnClickListener(failButtonHandler);
    }

    protected abstract List getItems();

    @Override
    protected void onDestroy() {
        ActionConsumer cancelConsumer = new ActionConsumer(7);
        // Runs ActionConsumer branch 7 on the pending task only if one is present, before
        // teardown.
        pendingTask.ifPresent(cancelConsumer);
        // Unbinds only when the shared flag says a binding exists, because unbinding a connection
        // that is not registered throws IllegalArgumentException.
        if (BaseCheckerActivity2.bound) {
            getApplicationContext().unbindService(serviceConnection);
            BaseCheckerActivity2.bound = false;
        }
        super.onDestroy();
    }

    protected abstract int getEventBus();

    protected abstract int getSubtitleRes();

    @Override
    protected final void onResume() {
        super.onResume();
        // While bound, the list is hidden behind the progress view and the pass and fail buttons
        // are shown so the user can judge the result. Otherwise the inflated layout stays as it
        // is.
        if (BaseCheckerActivity2.bound) {
            actionButton.setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
            passButton.setVisibility(View.VISIBLE);
            failButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected final void onExitChecker() {
        // Reports only if no result has been sent yet.
        if (!this.resultSent) {
            onCountdownFinished();
        }
    }

    @Override
    public final void onCountdownFinished() {
        CheckResultBuilder builder = DiagnosticResult.builder();
        builder.setResult(this.result);
        builder.setHardwareSpecs(hardwareSpecs);
        // Instant.now() is called once here and again below, so the finish time and the elapsed
        // time can differ by a few milliseconds.
        builder.setFinishTime(Instant.now());

        // Elapsed time is now minus startTimeMillis, taken as epoch millis. For example, a start
        // of 1,000 ms and a now of 61,000 ms give 60,000, which timeFormat then renders.
        long elapsedMillis = Instant.now().minusMillis(startTimeMillis).toEpochMilli();
        builder.setElapsedTime(timeFormat.format(Long.valueOf(elapsedMillis)));

        CheckerResultUtils.showDiagnosticResult(this, builder.build());
    }

    /** Reports the dialog's answer (status) as the result, as the pass and fail buttons do. */
    @Override
    public void onTimerFinished() {
        // A null status keeps the current result, so with no dialog answer the report carries
        // whatever result holds, or "not_ready" if nothing set it.
        if (this.status != null) {
            this.result = this.status;
        }
        onCountdownFinished();
    }
}
