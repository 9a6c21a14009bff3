/*
 * Supplies this class's own class loader for reading image prediction lists back from a Parcel.
 */
package unnamed;

public final class ImagePredictionListLoader extends LogListSerializer {

    @Override
    public final ClassLoader classLoader() {
        ClassLoader classLoader = ImagePredictionListLoader.class.getClassLoader();
        return classLoader;
    }
}
