/*
 * Background task that decodes the images at the given paths into a list and hands them to the
 * activity as a BitmapPagerAdapter. runInBackground fills images, and onResultReady sets the
 * adapter only if that list exists.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.google.android.apps.diagnosticstool.checker.display.DisplayImageActivity;


import java.util.ArrayList;
import java.util.List;

public final class DecodeImagesTask extends BackgroundTask {
    private final List paths;
    public final DisplayImageActivity activity;
    /**
     * Volatile so that the list reference written by runInBackground is visible to whichever
     * thread calls onResultReady.
     */
    public volatile List images;

    public DecodeImagesTask(DisplayImageActivity imageCheckerActivity, List list) {
        this.activity = imageCheckerActivity;
        this.paths = list;
    }

    @Override
    public final void onResultReady() {
        // Still null if runInBackground has not run; in that case no adapter is set.
        if (this.images != null) {
            DisplayImageActivity displayImageActivity = this.activity;
            displayImageActivity.setAdapter(new BitmapPagerAdapter(displayImageActivity, this.images));
        }
    }

    @Override
    public final void runInBackground() {
        this.images = new ArrayList<>();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Keep decoded bitmaps at their original size.
        options.inScaled = false;
        DecodeConsumer decodeConsumer = new DecodeConsumer(this, options, 5, null);
        // Each path goes to DecodeConsumer, which gets this task and the shared options.
        this.paths.forEach(decodeConsumer);
    }
}
