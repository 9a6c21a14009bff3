package unnamed;

import java.util.Optional;

import java.util.function.Supplier;

public class FlowStep {
    public Runnable onAllowed;
    private Optional condition = Optional.empty();
    public Optional fallback = Optional.empty();

    /**
     * With no condition set, CollectionSupplier(3) is used. True runs onAllowed, which must
     * already be set; false runs the fallback, if any.
     */
    public final void proceed() {
        Supplier conditionSupplier = SupplierHelper.resolve(condition.orElse(new CollectionSupplier(3)));
        boolean validate = (boolean) conditionSupplier.get();
        if (validate) {
            onAllowed.run();
        } else {
            fallback.ifPresent(new ActionConsumer2(14));
        }
    }

    public final void setFallback(FlowStep flow) {
        // Passing null clears the fallback.
        Optional original = Optional.ofNullable(flow);
        fallback = original;
    }

    public final void setCondition(Supplier supplier) {
        // Optional.of throws on a null supplier.
        Optional original = Optional.of(supplier);
        condition = original;
    }

    // The upload chain of the main screen names these differently.

    /** = proceed(): the main screen starts a step of its upload chain. */
    public final void start() {
        proceed();
    }

    /** = proceed(): the confirmation step at the head of the upload chain. */
    public final void begin() {
        proceed();
    }

    /** = setCondition(supplier): whether the step runs or hands over to the next. */
    public final void setAction(Supplier supplier) {
        setCondition(supplier);
    }

    /** = setFallback(flow): the step that the chain goes on with. */
    public final void setNext(FlowStep flow) {
        setFallback(flow);
    }
}
