package unnamed;

/**
 * Reused by BiometricAuthentication for every callback. Listeners always get the same instance,
 * and fields not set by a callback keep their earlier values.
 */
public final class AuthResult {
   public int state;
   public int errorCode;
   public CharSequence errorMessage;

   public AuthResult() {
   }

   // The argument is not used.
   public AuthResult(int ignored) {
   }
}
