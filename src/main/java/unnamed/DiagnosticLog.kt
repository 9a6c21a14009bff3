package unnamed

/**
 * Log front end of the settings cache: messages go out through the boost-data logger of BdlLogKt
 * as "[tag] message", debug messages at fine level.
 */
object DiagnosticLog {
    @JvmStatic
    fun debug(tag: String, message: String) {
        BdlLogKt.LOGGER.atFine().log("%s", BdlLogKt.formatMessage(tag, message))
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        BdlLogKt.logError(tag, message)
    }
}
