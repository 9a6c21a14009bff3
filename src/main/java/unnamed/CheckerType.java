package unnamed;

/**
 * The mode the tool runs in, as the feature state keeps it. The constants stand in the order of
 * {@link ToolMode}, the mode the login chooses (EFFA_MODE at the place of ToolMode's CF_MODE), and
 * {@link #of} turns one into the other. The key is the mode's name in the server's terms.
 */
public enum CheckerType {
    ASP_MODE("asp"),
    EFFA_MODE("effa"),
    FT_MODE("factory"),
    SIMPLIFIED_MODE("simplified"),
    HARDWARE_CHAMBER_MODE("hardware chamber"),
    END_USER_MODE("end user"),
    SPECIAL_FACTORY_MODE("special factory"),
    DEFAULT_MODE("");

    public final String key;
    /** The key, under the name the configuration request reads. */
    public final String value;

    CheckerType(String key) {
        this.key = key;
        this.value = key;
    }

    /** The mode that stands at the place of toolMode; null gives DEFAULT_MODE. */
    public static CheckerType of(ToolMode toolMode) {
        return toolMode == null ? DEFAULT_MODE : values()[toolMode.ordinal()];
    }
}
