/*
 * Supplies this class's own class loader for reading display prediction lists back from a Parcel.
 */
package unnamed;

public final class DisplayPredictionListLoader extends LogListSerializer {

    @Override
    public final ClassLoader classLoader() {
        ClassLoader classLoader = DisplayPredictionListLoader.class.getClassLoader();
        return classLoader;
    }
}
