package unnamed;

/** Provides api key values. */
public final class ApiKeyConfig {
  public static String apiKey = "EMPTY_API_KEY";
}
