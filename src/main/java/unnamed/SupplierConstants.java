package unnamed;

public final class SupplierConstants {
    /**
     * Created once at class load and shared by every user.
     */
    public static final fdn defaultSupplier = fdk.a(dwc.a);
}
