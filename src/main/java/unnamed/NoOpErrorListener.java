package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A {@link bev} that does nothing. */
public final class NoOpErrorListener implements Response.ErrorListener {
  /**
   * Ignores every error it receives, including null.
   */
  @Override
  public final void onErrorResponse(VolleyError nil) {}
}
