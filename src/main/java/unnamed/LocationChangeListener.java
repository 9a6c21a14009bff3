package unnamed;

/** Told of each location result the GPS checker receives. */
public interface LocationChangeListener {
    void onLocationChanged(GpsResult gpsResult);
}
