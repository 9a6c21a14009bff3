/*
 * Six stages, passed as varargs to FeatureFlags.isAnyStage for testing.
 */
package unnamed;

public enum ProductionStage {
    ASP,
    ASP_DEPOT,
    ASP_WIC,
    END_USER,
    FACTORY,
    EFFA;

    ProductionStage() {
    }
}
