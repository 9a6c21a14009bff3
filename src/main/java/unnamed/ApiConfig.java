package unnamed;

/** Holds the API key. */
public final class ApiConfig {
  /**
   * Static and not final, so it holds this literal until some code assigns it.
   */
  public static String apiKey = "EMPTY_API_KEY";
}
