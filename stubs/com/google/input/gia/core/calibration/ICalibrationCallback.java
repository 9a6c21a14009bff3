// Stand-in for the GIA calibration callback interface (vendor AIDL
// com.google.input.gia.core.calibration.ICalibrationCallback), which this build cannot have: only the members
// the app calls and implements.
package com.google.input.gia.core.calibration;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Receives the outcome of one calibration run. */
public interface ICalibrationCallback extends IInterface {
    String DESCRIPTOR = "com.google.input.gia.core.calibration.ICalibrationCallback";

    /** The run ended with result (completed with a result code, or an error). */
    void onDone(CalibrationResult result);

    /** The hash of the interface version the implementation was built against. */
    String getInterfaceHash();

    /** The interface version the implementation was built against. */
    int getInterfaceVersion();

    /** Base of a callback implementation: a binder that can be handed to the service. */
    abstract class Stub extends Binder implements ICalibrationCallback {
        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
