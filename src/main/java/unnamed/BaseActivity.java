package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import com.google.android.apps.diagnosticstool.R;
import com.google.common.collect.ImmutableList;
import java.time.Instant;

/**
 * The base of the app's screens that run checks. On top of what a screen that hosts a diagnostics
 * session has (BaseDiagnosticsActivity), a checker built directly on it gets the shared checker
 * layout: a header, a description, its own content and a secondary button that stops the check.
 */
public class BaseActivity extends BaseDiagnosticsActivity {

    /** A note the user added to the check's result; empty when there is none. */
    public String userNote = "";

    /** The triage codes the user ticked for a failed check (FailureDialog); none by default. */
    public ImmutableList triageCodes = ImmutableList.of();

    /** When the screen was created, the start time of a check built on it. */
    public Instant startTime = Instant.now();

    /** The checker layout's secondary button, set by setUpButtons; it stops the check. */
    public Button secondaryButton;

    /** The screen's lifecycle (= getLifecycle()), as the receiver registrars observe it. */
    public final Lifecycle lifecycle = getLifecycle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = Instant.now();
    }

    /** Shows resId as the checker's header, putting up the checker layout first if needed. */
    protected final void setCheckerTitle(int resId) {
        useCheckerLayout();
        ((TextView) findViewById(R.id.header_text)).setText(resId);
    }

    /** Shows resId as the checker's description. */
    protected final void setCheckerDescription(int resId) {
        useCheckerLayout();
        ((TextView) findViewById(R.id.subtitle_text)).setText(resId);
    }

    /** Inflates the checker's own layout into the content area of the checker layout. */
    protected final void setCheckerContent(int layoutResId) {
        useCheckerLayout();
        getLayoutInflater().inflate(layoutResId, (ViewGroup) findViewById(R.id.inflate_child));
    }

    /**
     * Sets up the secondary button, hidden until the checker shows it, and the back key: both
     * stop the check.
     */
    protected final void setUpButtons() {
        useCheckerLayout();
        secondaryButton = (Button) findViewById(R.id.secondary_button);
        secondaryButton.setVisibility(View.GONE);
        secondaryButton.setOnClickListener(view -> onStopCheck());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onStopCheck();
            }
        });
    }

    /** The user stops the check; the screen closes unless the checker reports first. */
    protected void onStopCheck() {
        finish();
    }

    /** Reports the check's result. Only a checker has one. */
    public void publishResult() {
        throw new UnsupportedOperationException(getScreenName() + " has no result to publish");
    }

    private void useCheckerLayout() {
        if (findViewById(R.id.inflate_child) == null) {
            setContentView(R.layout.base_checker_activity);
        }
    }
}
