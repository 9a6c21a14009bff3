/*
 * Returns its own class loader, which ParcelableListSerializer.readList uses to recreate each
 * parcelled element.
 */
package unnamed;

public final class AudioLogParceler extends ParcelableListSerializer {
	public AudioLogParceler() {
	}

	@Override
	public final ClassLoader getClassLoader() {
		Class<AudioLogParceler> clazz = AudioLogParceler.class;
		return clazz.getClassLoader();
	}

	public AudioLogParceler(int i) {
		super(0);
	}
}
