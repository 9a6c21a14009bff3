/*
 * One Function class whose behaviour is chosen by the integer kind given at construction and fixed
 * for the object's life. In apply, kinds 0 and 1 return a ResultLogData's component ID, kind 3
 * returns a TriageCodesModel's group name, and kinds 4 and 5 return its code number. Kind 12
 * returns a new AtomicReference. Every other kind, including values outside 0 to 16, throws
 * UnsupportedOperationException. andThen and compose act the same for every kind, deferring to the
 * Function defaults, so chaining works even for kinds whose apply throws.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.ResultLogData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

public final class SwitchingFunction2 implements Function {
    /**
     * Only 0 to 16 are named in the switches. Any other value takes the default branches.
     */
    private final int switching_field;

    @Override
    public final Function andThen(Function function) {
        // Every branch gives the default chain: this apply runs first, then the given function.
        switch (this.switching_field) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    /**
     * No range check is made, so an unknown kind fails only when apply is called.
     */
    public SwitchingFunction2(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Each kind casts its input to the type it reads. Input of another type throws
        // ClassCastException, and a null input throws NullPointerException on the field or getter
        // access.
        switch (this.switching_field) {
            case 0:
                // ResultSetProvider uses this kind to collect the component ID of every log entry.
                return ((ResultLogData) obj).getComponentId();
            case 1:
                return ((ResultLogData) obj).getComponentId();
            // Throws for any input, null included, before the input is looked at.
            case 2: {
                throw new UnsupportedOperationException("SwitchingFunction2 kind 2: library-internal, see SwitchingFunction2Internals");
            }
            case 3:
                // Reads the public group name field of the model.
                return ((TriageCodesModel) obj).triageGroupName;
            case 4:
                // Kinds 4 and 5 both return the code number field.
                return ((TriageCodesModel) obj).triageCodeNumber;
            case 5:
                return ((TriageCodesModel) obj).triageCodeNumber;
            case 6:
                throw new UnsupportedOperationException("SwitchingFunction2 kind 6: library-internal, see SwitchingFunction2Internals");
            case 7:
                throw new UnsupportedOperationException("SwitchingFunction2 kind 7: library-internal, see SwitchingFunction2Internals");
            case 8:
                throw new UnsupportedOperationException("SwitchingFunction2 kind 8: library-internal, see SwitchingFunction2Internals");
            case 9:
                throw new UnsupportedOperationException("SwitchingFunction2 kind 9: library-internal, see SwitchingFunction2Internals");
            case 10:
                throw new UnsupportedOperationException("SwitchingFunction2 kind 10: library-internal, see SwitchingFunction2Internals");
            case 11:
                throw new UnsupportedOperationException("SwitchingFunction2 kind 11: library-internal, see SwitchingFunction2Internals");
            case 12:
                // A non-String input throws ClassCastException.
                String str = (String) obj;
                // A new reference holding null is returned on each call, so two calls never share
                // one.
                return new AtomicReference();
            case 13: {
                throw new UnsupportedOperationException("SwitchingFunction2 kind 13: library-internal, see SwitchingFunction2Internals");
            }
            case 14:
                throw new UnsupportedOperationException("SwitchingFunction2 kind 14: library-internal, see SwitchingFunction2Internals");
            case 15:
                throw new UnsupportedOperationException("SwitchingFunction2 kind 15: library-internal, see SwitchingFunction2Internals");
            case 16:
                throw new UnsupportedOperationException("SwitchingFunction2 kind 16: library-internal, see SwitchingFunction2Internals");
            // Any kind outside 0 to 16 ends here and throws.
            default:
                throw new UnsupportedOperationException("SwitchingFunction2 default kind: library-internal, see SwitchingFunction2Internals");
        }
    }

    /**
     * The given function runs first and its result goes into this apply. For example, kind 0
     * composed with f maps x to the component ID of f(x).
     */
    public final Function compose(Function function) {
        // Every branch gives the same default composition, whatever the kind.
        switch (this.switching_field) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
