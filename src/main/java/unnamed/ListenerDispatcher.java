/*
 * Observer of LiveData values that sends each change, by a fixed kind number, to one action on the
 * held target. Only kinds 5, 8 and 19 do work: kind 5 shows a String in a TextView, kind 8 stores
 * an AuthResult's error message on a BiometricCheckerActivity, and kind 19 logs a dock status and
 * records pass or fail on a PinCheckerPresenter. Every other kind throws
 * UnsupportedOperationException. The target's runtime type must match its kind, since each working
 * branch casts it.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.checker.batteryhealth.BatteryHealthCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.biometric.AutoFingerprintCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.bluetooth.BluetoothCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.gps.GpsCheckerActivity;

import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The raw Observer type lets one class serve LiveData of several value types; each working case
 * casts the value back to the type it expects.
 */
public final class ListenerDispatcher implements Observer {
  /**
   * Set once at construction, so a given instance always takes the same branch of onChanged.
   */
  private final int caseId;

  /**
   * Cast in onChanged to TextView, BiometricCheckerActivity or PinCheckerPresenter depending on
   * caseId; a mismatch fails with ClassCastException.
   */
  public final Object target;

  public ListenerDispatcher(Object target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final void onChanged(Object value) {
    // Each working case returns after its action, so no branch falls through to the next.
    switch (this.caseId) {
      case 0: {
        throw new UnsupportedOperationException("ListenerDispatcher kind 0: nothing of this version creates it, see ListenerDispatcherSpare");
      }
      case 1: {
        throw new UnsupportedOperationException("ListenerDispatcher kind 1: nothing of this version creates it, see ListenerDispatcherSpare");
      }
      case 2: {
        throw new UnsupportedOperationException("ListenerDispatcher kind 2: nothing of this version creates it, see ListenerDispatcherSpare");
      }
      case 3:
        throw new UnsupportedOperationException("ListenerDispatcher kind 3: nothing of this version creates it, see ListenerDispatcherSpare");
      case 4:
        throw new UnsupportedOperationException("ListenerDispatcher kind 4: nothing of this version creates it, see ListenerDispatcherSpare");
      // value must be a String; the cast fails for any other type.
      case 5:
        ((TextView) this.target).setText((String) value);
        return;
      case 6:
        throw new UnsupportedOperationException("ListenerDispatcher kind 6: nothing of this version creates it, see ListenerDispatcherSpare");
      case 7:
        throw new UnsupportedOperationException("ListenerDispatcher kind 7: nothing of this version creates it, see ListenerDispatcherSpare");
      case 8: {
        // errorMessage must be non-null here, or toString throws NullPointerException; the text
        // overwrites any earlier autoResult.
        String str = ((AuthResult) value).errorMessage.toString();
        ((BiometricCheckerActivity) this.target).autoResult = str;
        return;
      }
      case 9: {
        throw new UnsupportedOperationException("ListenerDispatcher kind 9: nothing of this version creates it, see ListenerDispatcherSpare");
      }
      case 10:
        throw new UnsupportedOperationException("ListenerDispatcher kind 10: nothing of this version creates it, see ListenerDispatcherSpare");
      case 11:
        throw new UnsupportedOperationException("ListenerDispatcher kind 11: nothing of this version creates it, see ListenerDispatcherSpare");
      case 12: {
        throw new UnsupportedOperationException("ListenerDispatcher kind 12: nothing of this version creates it, see ListenerDispatcherSpare");
      }
      case 13:
        throw new UnsupportedOperationException("ListenerDispatcher kind 13: nothing of this version creates it, see ListenerDispatcherSpare");
      case 14: {
        throw new UnsupportedOperationException("ListenerDispatcher kind 14: nothing of this version creates it, see ListenerDispatcherSpare");
      }
      case 15: {
        throw new UnsupportedOperationException("ListenerDispatcher kind 15: nothing of this version creates it, see ListenerDispatcherSpare");
      }
      case 16: {
        throw new UnsupportedOperationException("ListenerDispatcher kind 16: nothing of this version creates it, see ListenerDispatcherSpare");
      }
      case 17:
        throw new UnsupportedOperationException("ListenerDispatcher kind 17: nothing of this version creates it, see ListenerDispatcherSpare");
      case 18: {
        throw new UnsupportedOperationException("ListenerDispatcher kind 18: nothing of this version creates it, see ListenerDispatcherSpare");
      }
      case 19: {
        // A null value throws NullPointerException when booleanValue is called below.
        Boolean docked = (Boolean) value;
        // The log site is injected explicitly, so the entry names
        // PinCheckerPresenter.onDockStatusChanged rather than this class.
        PinCheckerPresenter.logger.atInfo()
            .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/pin/PinCheckerPresenter",
                "onDockStatusChanged", 160, "PinCheckerPresenter.java").log("onDockStatusChanged: %s", docked);
        PinCheckType type = PinCheckType.DOCK_FUNCTION;
        // true maps to "pass" and false to "fail", stored under DOCK_FUNCTION in the presenter's
        // results.
        String status = docked.booleanValue() ? "pass" : "fail";
        ((PinCheckerPresenter) this.target).results.put(type, status);
        return;
      }
      // Kinds outside 0 to 19 end here and throw like the other unused kinds.
      default: {
        throw new UnsupportedOperationException("ListenerDispatcher default kind: nothing of this version creates it, see ListenerDispatcherSpare");
      }
    }
  }
}
