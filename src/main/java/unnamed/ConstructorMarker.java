package unnamed;

/**
 * Parameter type of the public Builder constructors of AutoDisplayProto's messages. Only
 * dynamicMethod calls those constructors, passing null; the marker carries no data.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {}
}
