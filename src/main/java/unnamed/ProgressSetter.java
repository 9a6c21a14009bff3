/*
 * Consumer carrying a fixed progress value. Kind 0 applies it to a ProgressBar with setProgress,
 * and any other kind passes it to an AudioChangeListener's onProgress. The argument's type must
 * match the kind, or the cast throws ClassCastException. andThen uses Consumer's default for every
 * kind.
 */
package unnamed;

import android.widget.ProgressBar;


import java.util.function.Consumer;

public final class ProgressSetter implements Consumer {
    private final int kind;
    public final int progress;

    public ProgressSetter(int progress, int kind) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ((ProgressBar) obj).setProgress(progress);
                return;
            default:
                ((AudioChangeListener) obj).onProgress(progress);
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        switch (kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
