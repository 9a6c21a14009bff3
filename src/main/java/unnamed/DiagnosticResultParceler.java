/*
 * Returns this class's own loader so readList can recreate the diagnostic result list's parcelled
 * elements.
 */
package unnamed;

public final class DiagnosticResultParceler extends ParcelableListSerializer {
	public DiagnosticResultParceler() {
	}

	@Override
	public final ClassLoader getClassLoader() {
		Class<DiagnosticResultParceler> clazz = DiagnosticResultParceler.class;
		return clazz.getClassLoader();
	}

	public DiagnosticResultParceler(int i) {
		super(0);
	}
}
