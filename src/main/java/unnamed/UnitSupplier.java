package unnamed;

import android.content.Intent;

import com.google.android.apps.diagnosticstool.chambertest.WalkInCenterTestUnitActivity;

import java.util.ArrayList;
import java.util.function.Supplier;
import com.google.common.collect.ImmutableList;

/**
 * What a paired-unit screen hands its runners, picked by kind. Kind 0: the walk-in center
 * screen's hardware specs (the checker list's HardwareSpec parcelables in the "hardwareSpecs"
 * extra), which the test-unit runners check their parts against. As on the self-check test unit
 * (CheckerSupplier kind 1), the specs are used only with the feature
 * "support_individual_camera_failure_code" and not in a calibration run; otherwise, or without
 * the extra, the list is empty.
 */
public final class UnitSupplier implements Supplier {

    private final Object target;
    private final int kind;

    public UnitSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                WalkInCenterTestUnitActivity activity = (WalkInCenterTestUnitActivity) target;
                if (!FeatureFlags.isEnabled("support_individual_camera_failure_code")
                        || activity.calibrationStarted) {
                    return ImmutableList.of();
                }
                Intent intent = activity.getIntent();
                ArrayList specs = intent.getParcelableArrayListExtra("hardwareSpecs");
                return specs == null ? ImmutableList.of() : ImmutableList.copyOf(specs);
            }
            default:
                throw new IllegalArgumentException("UnitSupplier has no kind " + kind);
        }
    }
}
