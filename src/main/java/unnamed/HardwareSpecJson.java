package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** JSON form of hardware specs, as the test unit sends them to the golden unit. */
public final class HardwareSpecJson {
    private HardwareSpecJson() {}

    /**
     * A JSON array holding one object per spec, with the spec's members, in list order; an empty
     * list gives "[]".
     */
    public static String toJson(ImmutableList<HardwareSpec> hardwareSpecs) {
        JsonArray array = new JsonArray();
        for (HardwareSpec spec : hardwareSpecs) {
            JsonObject object = new JsonObject();
            for (String key : spec.keySet()) {
                object.add(key, spec.get(key).deepCopy());
            }
            array.add(object);
        }
        return array.toString();
    }
}
