package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.stream.Collector;

/** The collector the audio runner gathers its per-channel values with. */
public final class AudioChannelCollector {
    private AudioChannelCollector() {}

    /** Collects a stream into an ImmutableList, in encounter order. */
    public static final Collector COLLECTOR = ImmutableList.toImmutableList();
}
