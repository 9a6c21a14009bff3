/*
 * Hands readList its own class loader to recreate each element of the parcelled list.
 */
package unnamed;

public final class ImageLogParceler extends ParcelableListSerializer {
	public ImageLogParceler() {
	}

	@Override
	public final ClassLoader getClassLoader() {
		Class<ImageLogParceler> clazz = ImageLogParceler.class;
		return clazz.getClassLoader();
	}

	public ImageLogParceler(int i) {
		super(0);
	}
}
