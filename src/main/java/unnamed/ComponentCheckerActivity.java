package unnamed;

import android.os.Bundle;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

import java.text.SimpleDateFormat;

/**
 * The base of the sensor screens that check hardware components one spec at a time (the hall
 * effect and magnetic screens), under the names those screens use. (Their version calls this base
 * CheckerActivity; the CheckerActivity of this tree is the visual checks' pass/fail template.)
 * Everything else is {@link BaseCheckerActivity}: each name below maps to the member of that base
 * that does the same.
 */
public abstract class ComponentCheckerActivity extends BaseCheckerActivity {
    /** The frame's message line (the countdown view), which these screens show their message in. */
    public TextView messageText;
    /** = getCheckName(): the check the result belongs to. */
    protected String testId;
    /** = timeFormat ("mm:ss"): formats the time the check took. */
    protected SimpleDateFormat elapsedFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageText = countdownView;
        testId = getCheckName();
        elapsedFormat = timeFormat;
    }

    /** = setSubtitleText: the description of the check (the title goes to setTitleText). */
    protected final void setDescription(int resId) {
        setSubtitleText(resId);
    }

    /** = inflateContent. */
    protected final void setLayout(int resId) {
        inflateContent(resId);
    }

    /** = updateProgressBar. */
    protected final void setUpViews() {
        updateProgressBar();
    }

    /** = getCheckName(). */
    public final String getCheckerType() {
        return getCheckName();
    }

    /** The specs of the components the check was started with (getHardwareSpecs), as components. */
    public ImmutableList getComponentIds() {
        return (ImmutableList) getHardwareSpecs().stream()
                .map(ComponentType::of)
                .collect(ImmutableList.toImmutableList());
    }

    /** Back and the toolbar's up arrow reach this screen's handler under the name stopCheck. */
    @Override
    protected final void onStopChecking() {
        stopCheck();
    }

    /** Back: by default the rest of the back chain (the screen closes without a result). */
    protected void stopCheck() {
        super.onStopChecking();
    }

    /** The end of the check: the screen reports its result under the name reportResult. */
    @Override
    public final void onCountdownFinished() {
        reportResult();
    }

    /** Reports the result; by default the base's end of the check. */
    public void reportResult() {
        super.onCountdownFinished();
    }

    @Override
    public final boolean shouldConfirmSkip(boolean skipped) {
        return canSkip(skipped);
    }

    /** Whether the check may be skipped (the fold state rule by default). */
    public boolean canSkip(boolean skipped) {
        return super.shouldConfirmSkip(skipped);
    }
}
