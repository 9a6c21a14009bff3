package unnamed;

import java.util.function.Consumer;

import org.json.JSONArray;

/**
 * A consumer of the items of a list, chosen by kind. Kind 5: appends each item to a JSON array
 * (the results upload's no-fault-found triage codes, PostRequestTask).
 */
public final class ItemConsumer implements Consumer {

    private final Object target;
    private final int kind;

    public ItemConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object item) {
        switch (kind) {
            case 5:
                ((JSONArray) target).put(item);
                return;
            default:
                throw new IllegalStateException("ItemConsumer: no kind " + kind);
        }
    }
}
