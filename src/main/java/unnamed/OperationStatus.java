/*
 * Pairs a RearDisplayOperation with a RearDisplayStatus as one value: two instances are equal when
 * both parts are, and toString prints both, e.g. "Operation: TRANSFER: Status: ACTIVE".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OperationStatus {
    private final RearDisplayOperation operation;
    public final RearDisplayStatus status;

    public OperationStatus(RearDisplayOperation rearDisplayOperation, RearDisplayStatus rearDisplayStatus) {
        // getClass() throws NullPointerException on a null status, so status is never null;
        // operation gets no such check.
        rearDisplayStatus.getClass();
        this.operation = rearDisplayOperation;
        this.status = rearDisplayStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both parts compare by equals, which neither part type overrides, so this reduces to
        // identity of the shared constants.
        return (obj instanceof OperationStatus) && Intrinsics.areEqual(this.operation, ((OperationStatus) obj).operation) && Intrinsics.areEqual(this.status, ((OperationStatus) obj).status);
    }

    @Override
    public final int hashCode() {
        // Example: an operation hashing to 2 and a status hashing to 5 give 2 * 31 + 5 = 67.
        return (this.operation.hashCode() * 31) + this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "Operation: " + this.operation + ": Status: " + this.status;
    }
}
