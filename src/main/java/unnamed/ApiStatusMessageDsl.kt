package unnamed

/**
 * The Kotlin builder of an ApiStatusMessage, as the settings utils write it:
 * `apiStatusMessage { status = ApiStatusCode.API_COMPLETE_SUCCESS }`.
 */
class ApiStatusMessageDsl(private val builder: ApiStatusMessage.Builder) {
    /** The status code; unset reads as API_UNSPECIFIED. */
    var status: ApiStatusCode
        get() = ApiStatusCode.fromNumber(builder.build().status) ?: ApiStatusCode.API_UNSPECIFIED
        set(value) {
            ApiStatusMessages.setStatus(value, builder)
        }

    /** The name of what failed, reported as the message's source. */
    var source: String
        get() = builder.build().source
        set(value) {
            ApiStatusMessages.setName(value, builder)
        }
}

/** Builds an ApiStatusMessage from the fields [block] sets. */
inline fun apiStatusMessage(block: ApiStatusMessageDsl.() -> Unit): ApiStatusMessage {
    val builder = ApiStatusMessage.newBuilder()
    ApiStatusMessageDsl(builder).block()
    return ApiStatusMessages.buildLoggingProto(builder)
}
