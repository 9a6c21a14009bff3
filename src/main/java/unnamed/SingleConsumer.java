package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.function.Consumer;

/** Collects each item it is given into a list builder. caseId picks the use. */
public final class SingleConsumer implements Consumer {
    private final int caseId;
    public final ImmutableList.Builder builder;

    public SingleConsumer(ImmutableList.Builder builder, int caseId) {
        this.caseId = caseId;
        this.builder = builder;
    }

    @Override
    public final void accept(Object item) {
        switch (caseId) {
            case 4:
                // One failure line of the result summary.
                builder.add(item);
                return;
            default:
                throw new IllegalStateException("Unknown consumer case " + caseId);
        }
    }
}
