/*
 * Returns its own class loader, which readList needs to recreate the parcelled list's elements.
 */
package unnamed;

public final class VibratorLogParceler extends ParcelableListSerializer {
	public VibratorLogParceler() {
	}

	@Override
	public final ClassLoader getClassLoader() {
		Class<VibratorLogParceler> clazz = VibratorLogParceler.class;
		return clazz.getClassLoader();
	}

	public VibratorLogParceler(int i) {
		super(0);
	}
}
