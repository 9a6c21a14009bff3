/*
 * Supplies its own class loader, which readList uses to rebuild the parcelled list's elements.
 */
package unnamed;

public final class DisplayLogParceler extends ParcelableListSerializer {
	public DisplayLogParceler() {
	}

	@Override
	public final ClassLoader getClassLoader() {
		Class<DisplayLogParceler> clazz = DisplayLogParceler.class;
		return clazz.getClassLoader();
	}

	public DisplayLogParceler(int i) {
		super(0);
	}
}
