package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.ProviderException;
import java.security.cert.Certificate;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.common.flogger.GoogleLogger;

/** Utility class to request and retrieve hardware attestation key. */
public final class HardwareKeyHelper {
  public static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/attestation/HardwareKeyHelper");
  public KeyStore keyStore;
  public HttpURLConnection connection;

  /**
   * Generates the attestation key chain from the given parsed JSONObject.
   *
   * <p>The expected structure of the JSONObject is like:
   *
   * <pre>
   *   {
   *     "challenge":"[computed_challenge]"
   *   }
   * </pre>
   *
   * @param jsonObject The parsed JSONObject.
   * @return The attestation key chain, or an empty array if the key could not be generated.
   * @throws JSONException If the structure of JSONObject is invalid.
   */
  public Certificate[] generateAttestationChain(JSONObject jsonObject) throws JSONException {
    // Throws JSONException to the caller when "challenge" is missing.
    String base64Challenge = jsonObject.getString("challenge");

    // The raw challenge to sign upon generating attestation chain.
    byte[] challenge;
    // Malformed Base64 throws IllegalArgumentException, which is not caught in this method.
    challenge = Base64.decode(base64Challenge, Base64.DEFAULT);

    // Retrieves the generated attestation chain.
    Certificate[] certificateChain = new Certificate[0];
    try {
      // Requests generating the key.
      KeyPairGenerator keyPairGenerator =
          KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
      // Generating under the alias "dtkey" replaces any existing entry with that alias. The
      // challenge is embedded in the attestation certificate.
      KeyGenParameterSpec parameterSpec =
          new KeyGenParameterSpec.Builder(
                  "dtkey", KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
              .setDevicePropertiesAttestationIncluded(true)
              .setAttestationChallenge(challenge)
              .setKeySize(256)
              .build();
      keyPairGenerator.initialize(parameterSpec);
      keyPairGenerator.generateKeyPair();

      keyStore = KeyStore.getInstance("AndroidKeyStore");
      // The AndroidKeyStore must be loaded with a null parameter before entries can be read.
      keyStore.load(null);
      return keyStore.getCertificateChain("dtkey");
    } catch (GeneralSecurityException | IOException e) {
      LOGGER.atSevere().withCause(e)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/attestation/HardwareKeyHelper",
                      "generateKeyAndRetrieveCertificateChain",
                      166,
                      "HardwareKeyHelper.java")
          .log("Failed to generate key.");
    } catch (ProviderException e) {
      LOGGER.atSevere().withCause(e)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/attestation/HardwareKeyHelper",
                      "generateKeyAndRetrieveCertificateChain",
                      168,
                      "HardwareKeyHelper.java")
          .log("Failed to get the attestation key.");
    }
    return certificateChain;
  }
}
