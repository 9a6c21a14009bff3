/*
 * A Consumer that pushes one progress value, fixed when it is built, into whatever it is given.
 * Kind 0 sets the value on a ProgressBar, and any other kind passes it to
 * SimpleAudioCallback.onProgress.
 */
package unnamed;

import android.widget.ProgressBar;

import java.util.function.Consumer;

public final class ProgressConsumer implements Consumer {
    public final int value;
    private final int kind;

    public ProgressConsumer(int i, int j) {
        this.kind = j;
        this.value = i;
    }

    @Override
    public final void accept(Object obj) {
        int intValue = this.kind;
        switch (intValue) {
            case 0:
                ProgressBar progressBar = (ProgressBar) obj;
                // Each instance carries a single value, so ProgressCallbacks builds a new one for
                // every progress event.
                int i = this.value;
                progressBar.setProgress(i);
                return;

            default: {
                SimpleAudioCallback v2Callback = (SimpleAudioCallback) obj;
                int i2 = this.value;
                v2Callback.onProgress(i2);
                return;
            }
        }
    }

    @Override
    public final Consumer andThen(Consumer after) {
        Consumer consumer;
        consumer = Consumer.super.andThen(after);
        return consumer;
    }
}
