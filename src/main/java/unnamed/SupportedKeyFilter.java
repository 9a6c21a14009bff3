package unnamed;

/**
 * Passes attributes only when attributes.a() appears in AudioAnalysisContext.supportedKeys.
 */
final class SupportedKeyFilter implements gag {
    @Override
    public final boolean a(gah attributes) {
        return AudioAnalysisContext.supportedKeys.contains(attributes.a());
    }

    @Override
    public final void b() {
    }

    public SupportedKeyFilter() {
    }
}
