package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Request that adds the package name and signing certificate fingerprint headers.
 */
public final class CertificateHeadersRequest extends bfj {
  private final Context context;

  public CertificateHeadersRequest(
      Context context,
      int method,
      String url,
      JSONObject jsonRequest,
      bew listener,
      bev errorListener) {
    super(
        method,
        url,
        (jsonRequest == null) ? null : jsonRequest.toString(),
        listener,
        errorListener);
    this.context = context;
  }

  @Override
  public Map e() {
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
