// Stand-in for the GIA self-test callback interface (vendor AIDL
// com.google.input.gia.core.selftest.ISelfTestCallback), which this build cannot have: only the members
// the app calls and implements.
package com.google.input.gia.core.selftest;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Receives the outcome of one self-test run. */
public interface ISelfTestCallback extends IInterface {
    String DESCRIPTOR = "com.google.input.gia.core.selftest.ISelfTestCallback";

    /** The run ended with result (completed with a result code, or an error). */
    void onDone(SelfTestResult result);

    /** The hash of the interface version the implementation was built against. */
    String getInterfaceHash();

    /** The interface version the implementation was built against. */
    int getInterfaceVersion();

    /** Base of a callback implementation: a binder that can be handed to the service. */
    abstract class Stub extends Binder implements ISelfTestCallback {
        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
