package unnamed;

import android.os.Parcelable;

import com.google.android.apps.diagnosticstool.main.results.AutoValueGson_AutoValueGsonTypeAdapterFactory;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public abstract class DiagnosticResult2 implements Parcelable {

  @SerializedName("timestamp_millis")
  public abstract long getTimestampMillis();

  @SerializedName("name")
  public abstract String getName();

  @SerializedName("comment")
  public abstract String getComment();

  @SerializedName("result")
  public abstract ImmutableList<ResultItem> getResults();

  /** = getResults() (the result list expands each result into its items under this name). */
  public final ImmutableList<ResultItem> getEntries() {
    return getResults();
  }

  /**
   * Shared Gson instance with an extra adapter registered for ImmutableList.class, so list fields
   * parse through ListOrMapDeserializer.
   */
  public static final Gson GSON =
      new GsonBuilder()
          .registerTypeAdapterFactory(new AutoValueGson_AutoValueGsonTypeAdapterFactory())
          .registerTypeAdapter(ImmutableList.class, new ListOrMapDeserializer(0))
          .create();

  /**
   * An empty result list yields "not_ready" instead of indexing into it.
   */
  public final String getFirstResultCode() {
    return getResults().size() > 0 ? getResults().get(0).getResult() : "not_ready";
  }

  /** = GSON (the name the result screens read). */
  public static final Gson gson = GSON;

  /** The test's name (= getName()), the key the result detail screen looks its provider up by. */
  public final String testName() {
    return getName();
  }

  /** = getResults(). */
  public final ImmutableList<ResultItem> resultItems() {
    return getResults();
  }
}
