package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** Adds processing of specific HTTP headers. */
public final class HeaderAwareJsonRequest extends cbd {

  private final Context context;

  /**
   * Creates a new request.
   *
   * @param method the HTTP method to use
   * @param url URL to fetch the JSON at
   * @param jsonRequest A {@link JSONObject} to post with the request. Null is allowed and indicates
   *     no body will be posted along with request.
   * @param listener Listener to receive the JSON response
   * @param errorListener Error listener
   */
  public HeaderAwareJsonRequest(
      Context context,
      int method,
      String url,
      JSONObject jsonRequest,
      car listener,
      caq errorListener) {
    super(
        method,
        url,
        (jsonRequest == null) ? null : jsonRequest.toString(),
        listener,
        errorListener);
    this.context = context;
  }

  @Override
  public final Map<String, String> d() {
    String packageName = context.getPackageName();
    String cert = CertificateFingerprintUtil.getCertificateSha1Fingerprint(context);
    Map<String, String> headers = new HashMap<String, String>();
    headers.put("X-Android-Package", packageName);
    headers.put("X-Android-Cert", cert);
    return headers;
  }

}
