package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.function.Consumer;

/**
 * Adds what it is given to a list being built. Kind 0 is the chamber audio check's (AcousticTest):
 * a recorded channel's file (a Uri) goes in as the reader of that .wav file, which the channel
 * analysis (ChannelResultCollector) reads.
 */
public final class BuilderAppender implements Consumer<Object> {
    private final ImmutableList.Builder builder;
    private final int kind;

    public BuilderAppender(ImmutableList.Builder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                builder.add(new WavFileReader((Uri) obj));
                return;
            default:
                throw new IllegalArgumentException("No appender of kind " + kind);
        }
    }
}
