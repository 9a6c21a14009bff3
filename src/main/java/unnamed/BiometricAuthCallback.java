/*
 * Turns BiometricPrompt callbacks into updates of the owner's single shared AuthResult, and passes
 * that same object to the owner's listener on every event. Each event changes only the fields it
 * sets, so a later event still carries the errorCode and errorMessage left by earlier ones.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
   final BiometricAuthentication owner;

   public BiometricAuthCallback(BiometricAuthentication owner) {
      this.owner = owner;
   }

   /**
    * Maps the platform error code to a state. Code 1 (hardware unavailable) and code 12 (no
    * hardware) give 0, code 11 (none enrolled) gives 1, and any other code gives 5; for example,
    * code 5 gives state 5 and code 11 gives state 1.
    */
   public final void onAuthenticationError(int errorCode, CharSequence errorMessage) {
      byte state;
      if (errorCode != 1) {
         if (errorCode != 11) {
            if (errorCode != 12) {
               state = 5;
            } else {
               state = 0;
            }
         } else {
            state = 1;
         }
      } else {
         state = 0;
      }

      BiometricAuthentication auth = this.owner;
      AuthResult result = auth.result;
      result.state = state;
      result.errorCode = errorCode;
      result.errorMessage = errorMessage;
      AuthResultListener listener = auth.listener;
      listener.onAuthResult(result);
   }

   public final void onAuthenticationFailed() {
      BiometricAuthentication auth = this.owner;
      AuthResult result = auth.result;
      result.state = 7;
      AuthResultListener listener = auth.listener;
      listener.onAuthResult(result);
   }

   /**
    * Help events put the help text into errorMessage, which overwrites any earlier error message,
    * and they leave errorCode unchanged.
    */
   public final void onAuthenticationHelp(int helpCode, CharSequence helpMessage) {
      BiometricAuthentication auth = this.owner;
      AuthResult result = auth.result;
      result.state = 6;
      result.errorMessage = helpMessage;
      AuthResultListener listener = auth.listener;
      listener.onAuthResult(result);
   }

   public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
      BiometricAuthentication auth = this.owner;
      AuthResult result = auth.result;
      result.state = 8;
      AuthResultListener listener = auth.listener;
      listener.onAuthResult(result);
   }
}
