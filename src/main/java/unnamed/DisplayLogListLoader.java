/*
 * Supplies this class's own class loader so LogListSerializer can rebuild display log lists from a
 * Parcel.
 */
package unnamed;

public final class DisplayLogListLoader extends LogListSerializer {

    @Override
    public final ClassLoader classLoader() {
        ClassLoader classLoader = DisplayLogListLoader.class.getClassLoader();
        return classLoader;
    }
}
