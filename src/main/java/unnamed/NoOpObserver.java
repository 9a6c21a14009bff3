package unnamed;

import com.android.volley.Response;

/** A {@link bew} that does nothing. */
public final class NoOpObserver implements Response.Listener {
  /**
   * Ignores every value it receives, including null.
   */
  @Override
  public final void onResponse(Object nil) {}
}
