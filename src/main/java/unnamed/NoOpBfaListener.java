package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Ignores the error of a result upload made in the background, when no screen waits for it (as
 * NoOpErrorListener does).
 */
public final class NoOpBfaListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
