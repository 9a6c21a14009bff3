package unnamed;

/**
 * Builds the ApiStatusMessage a settings util answers with: its status (an ApiStatusCode) and, for
 * a failure, the name of what failed as its source.
 */
public final class ApiStatusMessages {
    private ApiStatusMessages() {}

    public static void setStatus(ApiStatusCode code, ApiStatusMessage.Builder builder) {
        builder.setStatus(code.getNumber());
    }

    public static void setName(String name, ApiStatusMessage.Builder builder) {
        builder.setSource(name);
    }

    public static ApiStatusMessage buildLoggingProto(ApiStatusMessage.Builder builder) {
        return builder.build();
    }
}
