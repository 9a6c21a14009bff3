package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonElement;
import java.util.function.Consumer;

/**
 * Consumer whose behaviour is selected by {@code kind}; kind 7 collects each JSON element's string
 * into an ImmutableList.Builder (the sensor names of the chamber audio field check).
 */
public final class CapturingConsumer implements Consumer {

    private final Object target;
    private final int kind;

    public CapturingConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 7:
                ((ImmutableList.Builder) target).add(((JsonElement) arg).getAsString());
                return;
            default:
                throw new IllegalStateException("CapturingConsumer: unknown kind " + kind);
        }
    }
}
