/*
 * Supplies this class's own class loader so LogListSerializer can rebuild image log lists from a
 * Parcel.
 */
package unnamed;

public final class ImageLogListLoader extends LogListSerializer {

    @Override
    public final ClassLoader classLoader() {
        ClassLoader classLoader = ImageLogListLoader.class.getClassLoader();
        return classLoader;
    }
}
