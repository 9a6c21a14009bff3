// Stand-in for the touch GIA service interface (vendor AIDL com.google.input.gia.core.IGiaService),
// which this build cannot have: only the members the app calls. Its wire protocol is not known
// here, so asInterface answers only a service implemented in this process.
package com.google.input.gia.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.input.gia.core.calibration.ICalibrationCallback;
import com.google.input.gia.core.selftest.ISelfTestCallback;

/** The touch GIA service: runs a panel's self-test or calibration and answers through a callback. */
public interface IGiaService extends IInterface {
    String DESCRIPTOR = "com.google.input.gia.core.IGiaService";

    /** Starts the self-test of device deviceId; the outcome goes to callback.onDone. */
    void selfTest(int deviceId, ISelfTestCallback callback) throws RemoteException;

    /** Starts the calibration of device deviceId; the outcome goes to callback.onDone. */
    void calibrate(int deviceId, ICalibrationCallback callback) throws RemoteException;

    /** Base of a service implementation. */
    abstract class Stub extends Binder implements IGiaService {
        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * The service behind binder, when it is implemented in this process; null otherwise (a
         * remote service cannot be reached without the vendor's protocol).
         */
        public static IGiaService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IGiaService ? (IGiaService) local : null;
        }
    }
}
