/*
 * Computes an upper-case hex SHA-1 of the app's first signing certificate. The package manager's
 * signature bytes are parsed as an X.509 certificate, its encoded form is hashed, and each digest
 * byte is turned into hex characters. Every failure in lookup, parsing or hashing, runtime errors
 * included, is logged and ends in an empty-string result, so callers always get a string back.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Ascii;

/**
 * Certificate Fingerprint Utility class.
 */
public final class CertificateFingerprintUtil {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/apps/diagnosticstool/common/volley/CertificateFingerprintUtil");

  /**
   * Gets the signing certificate fingerprint of the passed context package.
   *
   * @param paramContext The Context object.
   * @return The signing certificate fingerprint.
   */
  public static String getCertificateSha1Fingerprint(Context paramContext) {
    try {
      // Only the first entry of the signatures array is used; an empty array throws an index
      // error, which the RuntimeException branch catches.
      byte[] bytes =
          paramContext
              .getPackageManager()
              .getPackageInfo(paramContext.getPackageName(), PackageManager.GET_SIGNATURES)
              .signatures[0]
              .toByteArray();
      ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
      X509Certificate certificate =
          (X509Certificate)
              CertificateFactory.getInstance(
                  "")
                  .generateCertificate(inputStream);
      byte[] publicKey = MessageDigest.getInstance("SHA1").digest(certificate.getEncoded());
      // SHA-1 yields 20 bytes, so the builder is sized for 40 characters, two per byte.
      StringBuilder stringBuilder = new StringBuilder(publicKey.length + publicKey.length);
      for (byte b : publicKey) {
        // Integer.toHexString sign-extends negative bytes: -100 gives "ffffff9c", so the substring
        // below keeps only the last two characters, "9c", which are appended as "9C".
        String hexString = Integer.toHexString(b);
        int stringLength = hexString.length();
        if (stringLength == 1) {
          hexString = "" + hexString;
          stringLength = 1;
        }
        if (stringLength > 2) {
          hexString = hexString.substring(stringLength - 2, stringLength);
        }
        stringBuilder.append(Ascii.toUpperCase(hexString));
      }
      return stringBuilder.toString();
    } catch (PackageManager.NameNotFoundException
        | CertificateEncodingException
        | NoSuchAlgorithmException e) {
      logger
                  .atSevere()
                  .withCause(e)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/volley/CertificateFingerprintUtil",
                      "getCertificateSha1Fingerprint",
                      56,
                      "CertificateFingerprintUtil.java")
          .log("getCertificateSha1Fingerprint");
    } catch (CertificateException e) {
      logger
                  .atSevere()
                  .withCause(e)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/volley/CertificateFingerprintUtil",
                      "getCertificateSha1Fingerprint",
                      58,
                      "CertificateFingerprintUtil.java")
          .log("CertificateException");
    } catch (RuntimeException e) {
      logger
                  .atSevere()
                  .withCause(e)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/volley/CertificateFingerprintUtil",
                      "getCertificateSha1Fingerprint",
                      60,
                      "CertificateFingerprintUtil.java")
          .log("Exception");
    }
    // Reached only after one of the catch branches has logged; the empty string tells callers no
    // fingerprint was obtained.
    return "";
  }
}
