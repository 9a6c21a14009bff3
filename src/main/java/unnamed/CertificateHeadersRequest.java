/*
 * A JSON request whose headers identify the app: on each headers lookup it sends the package name
 * and the signing-certificate SHA-1 from CertificateFingerprintUtil.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

/**
 * Request that adds the package name and signing certificate fingerprint headers.
 */
public final class CertificateHeadersRequest extends JsonObjectRequest {
  private final Context context;

  public CertificateHeadersRequest(
      Context context,
      int method,
      String url,
      JSONObject jsonRequest,
      Response.Listener listener,
      Response.ErrorListener errorListener) {
    super(
        method,
        url,
        jsonRequest,
        listener,
        errorListener);
    this.context = context;
  }

  /**
   * Builds a new map on each call, holding just these two headers; if the fingerprint cannot be
   * read, X-Android-Cert is sent as an empty string.
   */
  @Override
  public Map getHeaders() {
    Context context = this.context;
    String packageName = context.getPackageName();
    String publicKey =
        CertificateFingerprintUtil.getCertificateSha1Fingerprint(context);
    HashMap<String, String> headers = new HashMap<String, String>();
    headers.put("X-Android-Package", packageName);
    headers.put("X-Android-Cert", publicKey);
    return headers;
  }
}
