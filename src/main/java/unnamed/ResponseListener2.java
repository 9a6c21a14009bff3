package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;

/** The response listener that accept the bfj object. */
public interface ResponseListener2 {
  void onResponse(JsonObjectRequest response);
}
