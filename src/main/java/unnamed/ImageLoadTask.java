/*
 * Loads a display check's images in the background. doInBackground feeds each path to
 * MultiCaseConsumer with unscaled BitmapFactory options, filling a new results list, and
 * onPostExecute wraps that list in a BitmapPageAdapter and gives it to the activity.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.google.android.apps.diagnosticstool.checker.display.DisplayImageActivity;


import java.util.ArrayList;
import java.util.List;

public final class ImageLoadTask extends BackgroundTask {
    public final DisplayImageActivity activity;
    private final List paths;
    /**
     * Written in doInBackground and read in onPostExecute; volatile makes that write visible
     * across threads.
     */
    public volatile List results;

    public ImageLoadTask(DisplayImageActivity activity, List items) {
        super();
        this.activity = activity;
        this.paths = items;
    }

    /** Loads the pattern images in the background; see {@link BackgroundTask#execute()}. */
    public final void start() {
        execute();
    }

    @Override
    protected final void doInBackground() {
        this.results = new ArrayList<>();
        BitmapFactory.Options bitOptions = new BitmapFactory.Options();
        // inScaled=false keeps decoded bitmaps at the file's pixel size instead of scaling them to
        // screen density.
        bitOptions.inScaled = false;
        MultiCaseConsumer decoder = new MultiCaseConsumer(this, bitOptions, 5, null);
        paths.forEach(decoder);
    }

    @Override
    protected final void onPostExecute() {
        // A null list means doInBackground never assigned results, so the activity gets no
        // adapter.
        if (this.results != null) {
            DisplayImageActivity displayActivity = this.activity;
            List items = this.results;
            BitmapPageAdapter adapter = new BitmapPageAdapter(displayActivity, items);
            displayActivity.applyAdapter(adapter);
        }
    }
}
