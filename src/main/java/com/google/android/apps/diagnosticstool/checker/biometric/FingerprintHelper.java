/*
 * Runs fingerprint authentication through FingerprintManager and forwards each outcome to a view
 * model. The constructor wraps a FingerprintAuthentication around this helper and observes the
 * owner's lifecycle, so onPause cancels any attempt in progress. startAuthentication first cancels
 * an active attempt. It then either starts a new one or reports a result with state 0 straight
 * away.
 */
package com.google.android.apps.diagnosticstool.checker.biometric;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.AuthResult;
import unnamed.AuthUiHelper;
import unnamed.AuthViewModel;
import unnamed.FingerprintAuthCallback;
import unnamed.FingerprintAuthentication;

public final class FingerprintHelper extends AuthUiHelper implements DefaultLifecycleObserver {
   final FingerprintAuthentication authenticator;
   private final AuthViewModel listener;

   public FingerprintHelper(Context c, LifecycleOwner owner, AuthViewModel listener) {
      this.authenticator = new FingerprintAuthentication(c, this);
      this.listener = listener;
      owner.getLifecycle().addObserver(this);
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
      // Stops a pending fingerprint scan once the screen is no longer in the foreground.
      this.cancelAuthentication();
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
   }

   @Override
   public final void onAuthResult(AuthResult result) {
      this.listener.events.update(result);
   }

   @Override
   public final void startAuthentication(String title, String subTitle) {
      FingerprintAuthentication auth = this.authenticator;
      // A restart cancels the previous attempt so its signal cannot be lost.
      if (auth.active) {
         auth.cancel();
      }

      // Hardware detection is the only check made before authenticating.
      if (auth.fingerprintManager.isHardwareDetected()) {
         // Set before authenticate so that cancel can stop this attempt through the stored signal.
         auth.active = true;
         auth.cancellationSignal = new CancellationSignal();
         FingerprintManager manager = auth.fingerprintManager;
         CancellationSignal signal = auth.cancellationSignal;
         auth.callback = new FingerprintAuthCallback(auth);
         // The null crypto object leaves the scan unbound to any cipher. The null handler makes
         // the framework deliver callbacks on the main looper.
         manager.authenticate(null, signal, 1, auth.callback, null);
      } else {
         AuthResult result = auth.result;
         // Without hardware, the shared result is marked with state 0 and reported through the
         // same listener path.
         result.state = 0;
         auth.listener.onAuthResult(result);
      }
   }

   @Override
   public final void cancelAuthentication() {
      this.authenticator.cancel();
   }
}
