package unnamed;

/**
 * Parameter type of the public Builder constructors of the generated messages (AutoCameraProto,
 * GpsProto). Only dynamicMethod calls those constructors, passing null; the marker carries no data
 * and keeps other code from mistaking them for ordinary constructors.
 */
public final class AccessMarker {
    private AccessMarker() {}
}
