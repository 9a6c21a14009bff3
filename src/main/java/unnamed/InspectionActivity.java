package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;
import com.google.common.eventbus.EventBus;
import com.google.common.flogger.GoogleLogger;

/**
 * The base of the golden-unit screen: the screen a test unit connects to, which runs the golden
 * unit's part of each step. It holds the link with the test unit (host, an InspectionHost) and
 * hands the link's news to the screen on the UI thread: each step message of the test unit to
 * handleMessage, each change of the link's state (InspectionHost.STATE_...) to handleState, before
 * state takes the new value. The new state is then posted on eventBus.
 *
 * <p>The screen shows a title, what the test unit needs to find the golden unit (primaryView: the
 * hotspot's name; secondaryView: the address), a progress bar while the hotspot starts, the
 * connection status (statusView) and the device (footerView). Under them lie the views the
 * golden-unit runners draw on: display_image_view, and display_full_screen_image_view on top.
 */
public abstract class InspectionActivity extends HostActivity {

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("unnamed/InspectionActivity");

    protected TextView titleText;
    protected TextView primaryView;
    protected TextView secondaryView;
    protected ProgressBar progressView;
    protected TextView statusView;
    protected TextView footerView;

    /** Carries the link's state changes (as Integer) to whoever registers. */
    protected final EventBus eventBus = new EventBus("golden_unit");

    /** The link with the test unit. */
    protected InspectionHost host;

    /** The link's state (an InspectionHost.STATE_ value); during handleState, the one before. */
    protected int state = InspectionHost.STATE_WAITING;

    /** The name of the connected test unit, as it named itself. */
    protected String unitName = "";

    private final Handler handler = new Handler(Looper.getMainLooper(), this::dispatch);

    /** A step message of the test unit (obj: its bytes), on the UI thread. */
    public abstract void handleMessage(Message msg);

    /** The link's state changes to msg.arg1; state still holds the one before. */
    public abstract void handleState(Message msg);

    /** Puts the views back as they are before a test unit connects. */
    protected abstract void resetViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(buildContent());
        host = new InspectionHost(this, handler);
        resetViews();
        host.start();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        resetViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /** The hotspot is up: the screen shows how a test unit finds the golden unit. */
    public void showHostInfo() {
        primaryView.setText(host.hotspotName);
        secondaryView.setText(host.address());
    }

    /**
     * The golden unit follows the test unit's steps, so a check of its own that has its result
     * moves nothing on; the runner's finish message carries the result.
     */
    @Override
    public void nextUnit() {
        logger.atInfo().log("A golden-unit check reported with %s", unitName);
    }

    private boolean dispatch(Message msg) {
        if (msg.what == InspectionHost.MSG_DATA) {
            handleMessage(msg);
        } else if (msg.what == InspectionHost.MSG_STATE) {
            if (msg.arg1 == InspectionHost.STATE_CONNECTED && msg.obj instanceof String) {
                unitName = (String) msg.obj;
            }
            progressView.setVisibility(msg.arg1 == InspectionHost.STATE_STARTING ? View.VISIBLE : View.INVISIBLE);
            handleState(msg);
            state = msg.arg1;
            eventBus.post(state);
        }
        return true;
    }

    private View buildContent() {
        FrameLayout root = new FrameLayout(this);
        ImageView displayImage = new ImageView(this);
        displayImage.setId(R.id.display_image_view);
        displayImage.setScaleType(ImageView.ScaleType.FIT_XY);
        root.addView(displayImage, matchParent());

        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        column.setPadding(padding, padding, padding, padding);
        titleText = addText(column, 24);
        primaryView = addText(column, 20);
        secondaryView = addText(column, 16);
        progressView = new ProgressBar(this);
        progressView.setIndeterminate(true);
        progressView.setVisibility(View.INVISIBLE);
        column.addView(progressView);
        statusView = addText(column, 20);
        statusView.setId(R.id.connect_status);
        footerView = addText(column, 14);
        footerView.setText(Build.MANUFACTURER + " " + Build.MODEL);
        root.addView(column, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        ImageView fullScreen = new ImageView(this);
        fullScreen.setId(R.id.display_full_screen_image_view);
        fullScreen.setScaleType(ImageView.ScaleType.FIT_CENTER);
        fullScreen.setVisibility(View.INVISIBLE);
        root.addView(fullScreen, matchParent());
        return root;
    }

    private TextView addText(LinearLayout column, int sizeSp) {
        TextView text = new TextView(this);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        text.setGravity(Gravity.CENTER);
        column.addView(text, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }

    private static FrameLayout.LayoutParams matchParent() {
        return new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
