package unnamed;

/** Hears each new {@link GpsResult} of a location helper. */
public interface GpsResultCallback {
    void onGpsResult(GpsResult gpsResult);
}
