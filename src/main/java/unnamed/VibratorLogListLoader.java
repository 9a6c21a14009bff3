/*
 * Supplies this class's own class loader so LogListSerializer can rebuild vibrator log lists from
 * a Parcel.
 */
package unnamed;

public final class VibratorLogListLoader extends LogListSerializer {

    @Override
    public final ClassLoader classLoader() {
        ClassLoader classLoader = VibratorLogListLoader.class.getClassLoader();
        return classLoader;
    }
}
