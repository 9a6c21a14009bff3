/*
 * Holds session attestation state in mutable static fields: nonce and id start empty, callback and
 * data start null.
 */
package unnamed;

public final class SessionAttestationHelper {
  public static String sessionNonce = "";
  public static gju sessionCallback;
  public static gjv sessionData;
  public static String sessionId = "";
  public static final fps logger =
      fps.k(
          "com/google/android/apps/diagnosticstool/common/backendclient/attestation/SessionAttestationHelper");
}
