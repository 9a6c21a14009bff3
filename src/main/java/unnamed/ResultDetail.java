package unnamed;

import android.os.Parcelable;

import com.google.android.apps.diagnosticstool.main.results.AutoValueGson_AutoValueGsonTypeAdapterFactory;

public abstract class ResultDetail implements
 Parcelable {

    public static final gam gson;

    @gbf(a = "comment")
    public abstract String getComment();

    @gbf(a = "result")
    public abstract flm<ResultItem> getResult();

    @gbf(a = "timestamp_millis")
    public abstract long getTimestampMillis();

    @gbf(a = "name")
    public abstract String getName();

    /**
     * Status comes from the first result item only; an empty result list gives "not_ready".
     */
    public final String getStatus() {
        if (this.getResult().size() <= 0) {
            return "not_ready";
        }
        ResultItem first = (ResultItem) this.getResult().get(0);
        return first.getResult();
    }

    static {
        // The shared instance is built once at class load, with the generated AutoValue adapter
        // factory and an adapter registered for flm.
        gan gsonBuilder = new gan();
        gsonBuilder.e(new AutoValueGson_AutoValueGsonTypeAdapterFactory(0));
        gsonBuilder.d(flm.class, new ImmutableCollectionAdapterFactory(0));
        gson = new gam(gsonBuilder);
    }
}
