package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity-result callback by kind, under the name the camera check uses; the kinds and their
 * handlers are {@link ResultCallback}'s (4 the camera check's picture step, 5 its video step).
 */
public final class ResultCallback3 implements ActivityResultCallback<Object> {
    private final ResultCallback handler;

    public ResultCallback3(Object target, int kind) {
        this.handler = new ResultCallback(target, kind);
    }

    @Override
    public void onActivityResult(Object result) {
        handler.onActivityResult(result);
    }
}
