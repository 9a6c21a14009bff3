package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.WalkInCenterTestUnitActivity;

import java.util.function.Supplier;

/**
 * The name a unit of a paired chamber run files its run record under: the unit's role
 * ("test_unit", "golden_unit"), the chamber the walk-in center screen scanned and the time the
 * screen started, such as "test_unit_WIC_AB123_20240131T101500Z". Read when the record is
 * written, so the scanned chamber is in it.
 */
public final class UnitNameProvider implements Supplier<String> {

    private final WalkInCenterTestUnitActivity activity;
    private final String role;

    public UnitNameProvider(WalkInCenterTestUnitActivity activity, String role) {
        this.activity = activity;
        this.role = role;
    }

    @Override
    public String get() {
        String chamber = activity.currentName == null ? "unscanned" : activity.currentName;
        return RunRecord.runName(role, chamber, activity.startTime);
    }
}
