package unnamed;

import java.util.Collection;
import java.util.function.Consumer;

/** Actions the golden-unit screen applies to what its link with the test unit holds. */
public final class ViewActions {

    /**
     * Drops the answers that wait for the test unit (InspectionHost.pending): the run they belong
     * to was lost with the test unit, and a test unit that connects again starts a new one.
     */
    public static final Consumer<Collection<?>> CLEAR_STATE = Collection::clear;

    private ViewActions() {}
}
