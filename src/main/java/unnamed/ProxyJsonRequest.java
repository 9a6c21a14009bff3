package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A JSON POST to the service that carries the app's package name and signing certificate
 * fingerprint, as the service checks them (the same headers as CertificateHeadersRequest): the
 * customer-facing login's request.
 */
public final class ProxyJsonRequest extends JsonObjectRequest {
    private final Context context;

    public ProxyJsonRequest(
            Context context,
            String url,
            JSONObject body,
            Response.Listener listener,
            Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, body, listener, errorListener);
        this.context = context;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Android-Package", context.getPackageName());
        headers.put("X-Android-Cert", CertificateFingerprintUtil.getCertificateSha1Fingerprint(context));
        return headers;
    }
}
