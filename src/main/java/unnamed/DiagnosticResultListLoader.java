/*
 * Supplies this class's own class loader for reading diagnostic result lists back from a Parcel.
 */
package unnamed;

public final class DiagnosticResultListLoader extends LogListSerializer {

    @Override
    public final ClassLoader classLoader() {
        ClassLoader classLoader = DiagnosticResultListLoader.class.getClassLoader();
        return classLoader;
    }
}
