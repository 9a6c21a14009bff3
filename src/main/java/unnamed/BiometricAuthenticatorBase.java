/*
 * Contract for starting and cancelling a titled biometric prompt.
 */
package unnamed;

public abstract class BiometricAuthenticatorBase implements AuthResultListener {
   public abstract void authenticate(String title, String description);

   public abstract void cancel();
}
