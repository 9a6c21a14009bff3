/*
 * Holds the state and key material behind one biometric prompt: a fresh AES key in the Android
 * keystore, a cipher initialised with that key for the prompt's crypto object, the cancellation
 * signal and an in-progress flag. The controller calls generateKey, initCipher and
 * initCipherWithKey in that order, because the keystore and cipher fields each depend on the step
 * before. Availability and setup failures are reported by mutating the one AuthResult created here
 * and passing it to the listener.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import com.google.common.flogger.GoogleLogger;

public final class BiometricAuthentication {
   public static final GoogleLogger logger;
   private static final String KEY_ALIAS;
   public BiometricPrompt.AuthenticationCallback authCallback;
   public Cipher cipher;
   public final Context context;
   public CancellationSignal cancellationSignal;
   public final AuthResultListener listener;
   private KeyStore keyStore;
   /**
    * authenticate reads this flag to cancel an earlier prompt before starting another;
    * cancelAuthentication clears it.
    */
   public boolean authInProgress;
   public final AuthResult result;

   static {
      logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/BiometricAuthentication");
      // The alias is a random UUID drawn once per class load, so each process run generates and
      // reads its own key entry.
      KEY_ALIAS = UUID.randomUUID().toString();
   }

   public BiometricAuthentication(Context context, AuthResultListener listener) {
      this.context = context;
      this.listener = listener;
      this.result = new AuthResult(0);
   }

   /**
    * Does nothing when no signal is held. Nulling the signal afterwards makes a repeated cancel,
    * such as onPause after an explicit cancel, a no-op.
    */
   public final void cancelAuthentication() {
      CancellationSignal signal = this.cancellationSignal;
      if (signal != null) {
         this.authInProgress = false;
         signal.cancel();
         this.cancellationSignal = null;
      }
   }

   public final boolean generateKey() {
      // Cleared first so that a failed lookup never leaves behind a keystore from an earlier call.
      this.keyStore = null;
      KeyGenerator keyGenerator;
      try {
         this.keyStore = KeyStore.getInstance("AndroidKeyStore");
         keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
      } catch (NoSuchAlgorithmException | NoSuchProviderException | KeyStoreException e) {
         LogHelper.logWithCause(logger.atSevere(), "Generate key error",
                 "com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/BiometricAuthentication",
                 "generateKey", '\u00da', "BiometricAuthentication.java", e);
         return false;
      }

      try {
         // The Android keystore must be loaded with a null parameter before its entries are used.
         this.keyStore.load(null);
         // Purpose 3 is encrypt plus decrypt. The CBC mode and PKCS7 padding match the
         // transformation used in initCipher. A validity of -1 makes every use of the key need
         // biometric authentication, which is why the cipher goes to the prompt as a crypto
         // object.
         keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, 3).setBlockModes("CBC").setUserAuthenticationRequired(true)
                 .setEncryptionPaddings("PKCS7Padding").setUserAuthenticationValidityDurationSeconds(-1).build());
         keyGenerator.generateKey();
         return true;
      } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | CertificateException | IOException e) {
         logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/BiometricAuthentication", "generateKey", 237, "BiometricAuthentication.java").log("%s", e.getMessage());
         return false;
      }
   }

   public final boolean initCipher() {
      try {
         // Only creates the cipher; it has no key until initCipherWithKey runs.
         this.cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
         return true;
      } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
         logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/BiometricAuthentication", "getCipher", 254, "BiometricAuthentication.java").log("%s", e.getMessage());
         return false;
      }
   }

   public final boolean initCipherWithKey() {
      try {
         this.keyStore.load(null);
         // The key is read under the same alias generateKey used. A missing entry makes the init
         // fail, which is caught, logged and returned as false.
         SecretKey key = (SecretKey) this.keyStore.getKey(KEY_ALIAS, null);
         // Mode 1 is Cipher.ENCRYPT_MODE.
         this.cipher.init(1, key);
         return true;
      } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException | NoSuchAlgorithmException | NullPointerException | InvalidKeyException e) {
         logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/BiometricAuthentication", "initCipherWithKey", 273, "BiometricAuthentication.java").log("%s", e.getMessage());
         return false;
      }
   }

   public final boolean checkBiometricAvailability(BiometricManager manager) {
      boolean available;
      AuthResult authResult;
      // Returns false with state 0 when there is no manager, or when canAuthenticate returns 1
      // (hardware unavailable) or 12 (no hardware). Any other code, including 11 for nothing
      // enrolled, returns true with state 10. So a device with nothing enrolled passes here and is
      // stopped by the success check in authenticate.
      if (manager == null || manager.canAuthenticate() == 1 || manager.canAuthenticate() == 12) {
         authResult = this.result;
         authResult.state = 0;
         this.listener.onAuthResult(authResult);
         available = false;
      } else {
         authResult = this.result;
         authResult.state = 10;
         this.listener.onAuthResult(authResult);
         available = true;
      }

      return available;
   }
}
