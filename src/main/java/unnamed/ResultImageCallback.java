package unnamed;

import com.google.android.apps.diagnosticstool.main.results.ResultImageFragment;

/**
 * Forwards each onAttached position to the fragment's onPositionChanged.
 */
public final class ResultImageCallback extends AccessibilityCompat {
    final ResultImageFragment fragment;

    public ResultImageCallback(ResultImageFragment resultImageFragment) {
        super(null);
        this.fragment = resultImageFragment;
    }

    @Override
    public final void onAttached(int i) {
        this.fragment.onPositionChanged(i);
    }
}
