package unnamed;

import android.app.Activity;
import android.text.Layout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;

/**
 * Scrolls a license screen back to where it was (kind 9): to the line that holds the saved
 * character offset of the license text. Posted after layout, so the text has its lines.
 */
public final class ScrollRestoreTask implements Runnable {

    private final Activity activity;
    private final int offset;
    private final ScrollView container;
    private final int kind;

    public ScrollRestoreTask(Activity activity, int offset, ScrollView container, int kind) {
        this.activity = activity;
        this.offset = offset;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TextView text = (TextView) this.activity.findViewById(R.id.license_view);
        Layout layout = text.getLayout();
        if (layout != null) {
            this.container.scrollTo(0, layout.getLineTop(layout.getLineForOffset(this.offset)));
        }
    }
}
