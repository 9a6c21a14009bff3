/*
 * Turns the boost service's task update into a 1 or 0 code for the owning strategy.
 */
package unnamed;

import android.os.Bundle;

final class OpticalUdfpsCallback extends SignalTaskCallbackStub {
    final OpticalUdfpsBoostStrategy owner;

    public OpticalUdfpsCallback(OpticalUdfpsBoostStrategy strategy) {
        owner = strategy;
    }

    @Override
    public final void onTaskResult(int requestId, int status, Bundle bundle) {
        OpticalUdfpsBoostStrategy.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/OpticalUdfpsAutoInspectionByBoostDataLayer$1", "onSignalTaskUpdated", 39, "OpticalUdfpsAutoInspectionByBoostDataLayer.java").log("onSignalTaskUpdated: requestId=  %s, status= %s", requestId, status);

        var output = 0;
        // Only status 1 on request id 9 reports 1. Any other combination reports 0.
        if (status == 1 && requestId == 9) {
            output = 1;
        }
        owner.resultCallback.report(output);
    }
}
