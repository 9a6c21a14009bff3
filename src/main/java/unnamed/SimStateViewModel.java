package unnamed;

/**
 * Holds the SIM and data state texts that both SIM checkers write.
 */
public final class SimStateViewModel extends atz {
    public final ate simStateText = new ate();
    public final ate dataStateText = new ate();

    public SimStateViewModel() {
    }
}
