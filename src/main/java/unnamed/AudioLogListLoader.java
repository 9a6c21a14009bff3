/*
 * Supplies this class's own class loader so LogListSerializer can read audio log lists back from a
 * Parcel.
 */
package unnamed;

public final class AudioLogListLoader extends LogListSerializer {

    @Override
    public final ClassLoader classLoader() {
        ClassLoader classLoader = AudioLogListLoader.class.getClassLoader();
        return classLoader;
    }
}
