/*
 * Shows a system biometric prompt backed by a cipher and forwards each outcome to a view model.
 * The constructor builds a BiometricAuthentication around this helper and registers the helper on
 * the owner's lifecycle, so that onPause cancels any running attempt. startAuthentication runs a
 * chain of checks on the authenticator's shared fields. Some failures return silently, while
 * others set a numbered status on the shared result and report it. The prompt is shown only when
 * every check passes.
 */
package com.google.android.apps.diagnosticstool.checker.biometric;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import unnamed.LifecycleListener;
import unnamed.ComponentHost;
import unnamed.DialogClickListener;
import unnamed.AuthResult;
import unnamed.AuthUiHelper;
import unnamed.AuthViewModel;
import unnamed.BiometricAuthCallback;
import unnamed.BiometricAuthentication;
import unnamed.FeatureControl;
import unnamed.DeviceMode;
import unnamed.ObjectUtils;

public final class BiometricHelper extends AuthUiHelper implements LifecycleListener {
   /**
    * Package-visible; startAuthentication reads and writes this object's fields directly: active,
    * result, cipher, cancellationSignal and callback.
    */
   final BiometricAuthentication authenticator;
   private final AuthViewModel listener;

   public BiometricHelper(Context c, ComponentHost owner, AuthViewModel listener) {
      // The authenticator is built with this helper so that it can report back to it.
      this.authenticator = new BiometricAuthentication(c, this);
      this.listener = listener;
      // Without this registration onPause would never run, and a prompt could outlive the screen.
      owner.lifecycle().addObserver(this);
   }

   @Override
   public final void onCreate(ComponentHost owner) {
   }

   @Override
   public final void onStart(ComponentHost owner) {
   }

   @Override
   public final void onResume(ComponentHost owner) {
   }

   @Override
   public final void onPause(ComponentHost owner) {
      this.cancelAuthentication();
   }

   @Override
   public final void onStop(ComponentHost owner) {
   }

   @Override
   public final void onDestroy(ComponentHost owner) {
   }

   @Override
   public final void onAuthResult(AuthResult result) {
      // Every result, success or failure, is forwarded unchanged to the view model's events.
      this.listener.events.update(result);
   }

   @Override
   public final void startAuthentication(String title, String subTitle) {
      BiometricAuthentication auth;
      BiometricPrompt.CryptoObject cryptoObject;
      // Each failing check either returns outright or breaks out with cryptoObject still null,
      // which skips the prompt block below.
      checks: {
         cryptoObject = null;
         auth = this.authenticator;
         // Cancels an earlier attempt first, so only one signal and callback are live at a time.
         if (auth.active) {
            auth.cancel();
         }

         BiometricManager biometricManager = (BiometricManager)auth.context.getSystemService(BiometricManager.class);
         // When this check fails, the method returns without reporting any result.
         if (!auth.checkAvailability(biometricManager)) {
            return;
         }

         // Any canAuthenticate value other than 0 (success) reports status 1 and stops.
         if (biometricManager == null || biometricManager.canAuthenticate() != 0) {
            AuthResult result = auth.result;
            result.status = 1;
            auth.listener.onAuthResult(result);
            return;
         }

         // In ASP mode no prompt is shown for a title naming the fingerprint check.
         if (auth.checkAvailability(biometricManager)
               && ObjectUtils.toLowerCase(title).contains(auth.context.getString(2132017476).toLowerCase())
               && DeviceMode.ASP_MODE.equals(FeatureControl.currentMode)) {
            return;
         }

         // Key, cipher and cipher-init failures report statuses 2, 3 and 4. The same result object
         // on auth is mutated each time.
         if (!auth.generateKey()) {
            auth.result.status = 2;
            auth.listener.onAuthResult(auth.result);
            break checks;
         }

         if (!auth.createCipher()) {
            auth.result.status = 3;
            auth.listener.onAuthResult(auth.result);
            break checks;
         }

         // Only an initialised cipher yields a CryptoObject, which ties the prompt to that cipher.
         if (auth.initCipherWithKey()) {
            cryptoObject = new BiometricPrompt.CryptoObject(auth.cipher);
            break checks;
         }

         auth.result.status = 4;
         auth.listener.onAuthResult(auth.result);
      }

      if (cryptoObject != null) {
         // The flag and a fresh signal are set before authenticate, so a later cancel from a pause
         // or restart can stop this attempt.
         auth.active = true;
         auth.cancellationSignal = new CancellationSignal();
         // The negative button and the authentication callback both run on the main executor.
         BiometricPrompt prompt = (new BiometricPrompt.Builder(auth.context))
            .setTitle(title)
            .setDescription(subTitle)
            .setNegativeButton(auth.context.getString(2132017269), auth.context.getMainExecutor(), new DialogClickListener(auth, 7))
            .build();
         CancellationSignal signal = auth.cancellationSignal;
         Executor executor = auth.context.getMainExecutor();
         auth.callback = new BiometricAuthCallback(auth);
         prompt.authenticate(cryptoObject, signal, executor, auth.callback);
      }
   }

   @Override
   public final void cancelAuthentication() {
      this.authenticator.cancel();
   }
}
