package unnamed;

import com.google.common.flogger.GoogleLogger;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Class of Encryp and Decrypt util.
 */
public final class EncryptDecryptUtil {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/volley/EncryptDecryptUtil");

  /**
   * Helper method for response data decryption.
   * --- Decryption Approach ---
   *  1) Base64 decode the base64-encoded, AES encrypted data.
   *  2) Going from the last byte back to the second, XOR every byte
   *    bytes[i] with the byte before it, bytes[i-1].
   *  3) Then, XOR the first byte with the given offset.
   *  4) Run AES/CBC/PKCS5Padding decryption on the data from step 3.
   *
   * @param encodedEncrypted base64 encoded, AES encrypted data
   * @param secretKey Key string for all encryptions.
   * @param secretIv Initialization vector string needed on these AES
   *          encryptions.
   * @param offset an integer XOR'd into the first byte of the decoded data.
   * @return decrypted string, or an empty string on error
   */
  public static final String decrypt(
      String encodedEncrypted, String secretKey, String secretIv, int offset) {
    try {
      byte[] encryptedData = Base64.decode(encodedEncrypted, Base64.DEFAULT);
      // Nothing to decrypt (an empty literal): the empty string, as on an error.
      if (encryptedData != null && encryptedData.length == 0) {
        return "";
      }
      byte[] ivBytes = secretIv.getBytes("UTF-8");
      byte[] keyBytes = secretKey.getBytes("UTF-8");

      // XOR every byte with its previous byte in the array.
      if (null != encryptedData) {
        for (int i = encryptedData.length - 1; i > 0; i--) {
          encryptedData[i] = (byte) (encryptedData[i] ^ encryptedData[i - 1]);
        }
        // XOR the first byte with the offset.
        encryptedData[0] = (byte) (encryptedData[0] ^ offset);
      }

      // AES decryption
      byte[] original = null;
      try {
        IvParameterSpec iv = new IvParameterSpec(ivBytes);
        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");

        // Instantiate the cipher
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

        original = cipher.doFinal(encryptedData);
      } catch (Exception e) {
        logger
                    .atSevere()
                    .withCause(e)
                    .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/common/volley/EncryptDecryptUtil",
                        "decryptAes",
                        144,
                        "EncryptDecryptUtil.java")
            .log("decryptAes error");
      }

      if (original == null) {
        return "";
      }
      // Finally, decode the data from the cipher as UTF-8.
      return new String(original, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      logger
                  .atSevere()
                  .withCause(e)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/volley/EncryptDecryptUtil",
                      "decrypt",
                      82,
                      "EncryptDecryptUtil.java")
          .log("decrypt error");
    }
    return "";
  }
}
