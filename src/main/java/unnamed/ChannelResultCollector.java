package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.function.IntConsumer;

/**
 * Analyzes the recorded channel at an index for the chamber audio check (AcousticTest): the
 * channel's frequency response list goes to the first builder, its outcome (AudioTestResult) to
 * the second, and its audio log to the context's log list. The analysis is AudioTestAnalyzer's;
 * this is the name AcousticTest uses for it.
 */
public final class ChannelResultCollector implements IntConsumer {
    private final AudioTestAnalyzer analyzer;

    public ChannelResultCollector(AudioCheckContext context, ImmutableList channels,
            ImmutableList.Builder frequencyResponses, ImmutableList.Builder outcomes) {
        this.analyzer = new AudioTestAnalyzer(context, channels, frequencyResponses, outcomes);
    }

    @Override
    public final void accept(int index) {
        analyzer.accept(index);
    }
}
