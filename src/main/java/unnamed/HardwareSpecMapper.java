package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.gson.JsonElement;

import java.util.function.Function;

/** Turns one parsed spec (an element of HardwareSpecParser's list) into a HardwareSpec. */
public final class HardwareSpecMapper {
    private HardwareSpecMapper() {}

    /** The spec's JSON object, as a HardwareSpec; an element that is not an object throws. */
    public static final Function<JsonElement, HardwareSpec> toSpec =
            element -> new HardwareSpec(element.getAsJsonObject().deepCopy());
}
