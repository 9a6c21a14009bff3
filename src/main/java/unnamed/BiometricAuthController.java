/*
 * Connects biometric prompting to a lifecycle and a view model. authenticate takes the helper's
 * BiometricAuthentication through the availability checks, then key and cipher setup, then the
 * system prompt. Every AuthResult the helper produces comes back through onAuthResult into
 * statusLiveData. The helper holds the in-progress flag, the cancellation signal and the cipher.
 * Because the controller observes the lifecycle, pausing the owner cancels any running prompt.
 */
package unnamed;

import com.google.common.base.Ascii;

import com.google.android.apps.diagnosticstool.R;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.Locale;
import java.util.concurrent.Executor;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BiometricAuthController extends BiometricAuthenticatorBase implements DefaultLifecycleObserver {
   final BiometricAuthentication helper;
   private final CheckerViewModel viewModel;

   public BiometricAuthController(Context context, LifecycleOwner lifecycleOwner, CheckerViewModel viewModel) {
      // The helper gets this controller as its listener, so every result it posts arrives in
      // onAuthResult.
      this.helper = new BiometricAuthentication(context, this);
      this.viewModel = viewModel;
      lifecycleOwner.getLifecycle().addObserver(this);
   }

   @Override
   public final void onAuthResult(AuthResult result) {
      // LiveData.setValue must be called on the main thread, which is the executor the prompt
      // callbacks are given.
      this.viewModel.statusLiveData.setValue(result);
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
      // Cancelling drops the cancellation signal; the next authenticate creates a fresh one.
      this.cancel();
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
   }

   @Override
   public final void authenticate(String title, String description) {
      BiometricAuthentication auth = this.helper;
      // An earlier prompt is cancelled first, so each helper has only one active signal.
      if (auth.authInProgress) {
         auth.cancelAuthentication();
      }

      Context context = auth.context;
      BiometricManager manager = context.getSystemService(BiometricManager.class);
      // Each availability check also notifies the listener with state 0 or 10. The prompt path
      // runs only when biometrics are available and it is not the case that both the title
      // contains the localized fingerprint check name (ignoring case) and the flag check returns
      // true. For example, an available device with a flag returning false enters the path, while
      // a matching title with a true flag skips to the warning log.
      if ((!auth.checkBiometricAvailability(manager)
              || !Ascii.toLowerCase(title).contains(context.getString(R.string.fingerprint_check_name).toLowerCase(Locale.getDefault()))
              || !FeatureFlags.isAspEffaOrEndUserMode())
         && auth.checkBiometricAvailability(manager)) {
         // 0 is BiometricManager's success code; any other code reports state 1 and then falls
         // through to the warning log.
         if (manager != null && manager.canAuthenticate() == 0) {
            BiometricPrompt.CryptoObject cryptoObject = null;
            // Key generation, cipher creation and cipher init must succeed in this order. Each
            // failure reports its own state (2, 3 or 4) and leaves cryptoObject null, so the
            // method returns without prompting.
            if (!auth.generateKey()) {
               AuthResult result = auth.result;
               result.state = 2;
               auth.listener.onAuthResult(result);
            } else if (!auth.initCipher()) {
               AuthResult result = auth.result;
               result.state = 3;
               auth.listener.onAuthResult(result);
            } else if (!auth.initCipherWithKey()) {
               AuthResult result = auth.result;
               result.state = 4;
               auth.listener.onAuthResult(result);
            } else {
               cryptoObject = new BiometricPrompt.CryptoObject(auth.cipher);
            }

            if (cryptoObject == null) {
               return;
            }

            // The flag and signal are set before the prompt starts so that cancel, or a repeated
            // authenticate, can stop it.
            auth.authInProgress = true;
            auth.cancellationSignal = new CancellationSignal();
            BiometricPrompt prompt = new BiometricPrompt.Builder(context).setTitle(title).setDescription(description)
                    .setNegativeButton(context.getString(R.string.biometric_auth_dialog_button_cancel), context.getMainExecutor(),
                            new DialogClickListener(auth, 7)).build();
            CancellationSignal signal = auth.cancellationSignal;
            Executor mainExecutor = context.getMainExecutor();
            // The callback is bound to the helper, so its events write into the helper's shared
            // result.
            auth.authCallback = new BiometricAuthCallback(auth);
            prompt.authenticate(cryptoObject, signal, mainExecutor, auth.authCallback);
            return;
         }

         AuthResult result = auth.result;
         result.state = 1;
         auth.listener.onAuthResult(result);
      }

      BiometricAuthentication.logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/BiometricAuthentication", "startAuthentication", 93, "BiometricAuthentication.java").log("No Hardware Detected or No Enrolled Biometric.");
   }

   @Override
   public final void cancel() {
      BiometricAuthentication auth = this.helper;
      auth.cancelAuthentication();
   }
}
