package unnamed;

import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.google.common.flogger.GoogleLogger;

/**
 * The base of every screen of the app: an AppCompat activity that can hide its title in the
 * action bar and logs its name when it is shown.
 */
public class BaseActivity2 extends AppCompatActivity {

    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("unnamed/BaseActivity2");

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A screen that hides its title says so; the others keep what their theme shows.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && !shouldShowTitle()) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        logger.atFine().log("Screen %s shown", getScreenName());
    }

    /** Whether the action bar shows the screen's title; true unless a screen says otherwise. */
    protected boolean shouldShowTitle() {
        return true;
    }

    /** The name the screen is logged under; the class name unless a screen names itself. */
    protected String getScreenName() {
        return getClass().getSimpleName();
    }
}
