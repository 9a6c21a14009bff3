/*
 * Supplies this class's loader to readList, which rebuilds each parcelled image prediction list
 * element from the parcel.
 */
package unnamed;

public final class ImagePredictionLogParceler extends ParcelableListSerializer {
	public ImagePredictionLogParceler() {
	}

	@Override
	public final ClassLoader getClassLoader() {
		Class<ImagePredictionLogParceler> clazz = ImagePredictionLogParceler.class;
		return clazz.getClassLoader();
	}

	public ImagePredictionLogParceler(int i) {
		super(0);
	}
}
