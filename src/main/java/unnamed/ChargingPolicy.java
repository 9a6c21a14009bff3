/*
 * Protobuf-lite enum of charging policies with wire numbers 0 to 5, plus UNRECOGNIZED for numbers
 * not listed.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ChargingPolicy implements Internal.EnumLite {
    CHARGING_POLICY_UNSPECIFIED(0),
    CHARGING_POLICY_DEFAULT(1),
    CHARGING_POLICY_ADAPTIVE_AON(2),
    CHARGING_POLICY_ADAPTIVE_AC(3),
    CHARGING_POLICY_ADAPTIVE_LONGLIFE(4),
    CHARGING_POLICY_FORCE_FULL_CHARGE(5),
    UNRECOGNIZED(-1);

    private final int number;

    ChargingPolicy(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        return ProtoEnums.unrecognizedValue();
    }

    @Override
    public final String toString() {
        // Prints the stored number, not the name: CHARGING_POLICY_ADAPTIVE_AC prints "3", and
        // UNRECOGNIZED prints "-1" because this reads the field directly rather than going through
        // getNumber.
        return Integer.toString(this.number);
    }
}
