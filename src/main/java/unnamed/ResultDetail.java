/*
 * Describes one stored test result through its comment, result items, timestamp and name, each
 * mapped to a JSON key by a Gson annotation. All instances share one static Gson configured for
 * AutoValue types and for ImmutableList.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.apps.diagnosticstool.main.results.AutoValueGson_AutoValueGsonTypeAdapterFactory;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public abstract class ResultDetail implements
 Parcelable {

    public static final Gson gson;

    @SerializedName(value= "comment")
    public abstract String getComment();

    @SerializedName(value= "result")
    public abstract ImmutableList<ResultItem> getResult();

    @SerializedName(value= "timestamp_millis")
    public abstract long getTimestampMillis();

    @SerializedName(value= "name")
    public abstract String getName();

    public final String getStatus() {
        // An empty result list reports "not_ready"; otherwise the status is the first item's
        // result, and later items are never consulted.
        if (this.getResult().size() <= 0) {
            return "not_ready";
        }
        ResultItem first = (ResultItem) this.getResult().get(0);
        return first.getResult();
    }

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Both adapters must be registered before create(), because a built Gson instance cannot
        // take new adapters.
        gsonBuilder.registerTypeAdapterFactory(new AutoValueGson_AutoValueGsonTypeAdapterFactory(0));
        gsonBuilder.registerTypeAdapter(ImmutableList.class, new ImmutableCollectionAdapterFactory(0));
        gson = gsonBuilder.create();
    }
}
