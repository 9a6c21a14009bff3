package unnamed

/**
 * A value that an api reads from a system property ([providerKey]) and reports in its output bundle
 * under [signalKey].
 */
data class ProviderProperty(val providerKey: String, val signalKey: String)
