/*
 * Gives readList this class's loader, with which the parcelled display prediction list's elements
 * are recreated on reading.
 */
package unnamed;

public final class DisplayPredictionLogParceler extends ParcelableListSerializer {
	public DisplayPredictionLogParceler() {
	}

	@Override
	public final ClassLoader getClassLoader() {
		Class<DisplayPredictionLogParceler> clazz = DisplayPredictionLogParceler.class;
		return clazz.getClassLoader();
	}

	public DisplayPredictionLogParceler(int i) {
		super(0);
	}
}
