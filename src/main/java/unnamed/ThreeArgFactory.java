package unnamed;

/**
 * A binding made from three other bindings. caseId tells which of the graph's bindings this is.
 * The graph builds it eagerly and asks for the value only on get(). The sources do not show what
 * any of these cases makes (see the notes of the graph), so get() names the case and throws
 * IllegalStateException.
 */
public final class ThreeArgFactory implements Provider<Object> {

    private final ProviderRef input1;
    private final ProviderRef input2;
    private final ProviderRef input3;
    private final int caseId;

    public ThreeArgFactory(ProviderRef input1, ProviderRef input2, ProviderRef input3, int caseId) {
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.caseId = caseId;
    }

    /** The trailing argument only selects this constructor. */
    public ThreeArgFactory(ProviderRef input1, ProviderRef input2, ProviderRef input3, int caseId, char[] unused) {
        this(input1, input2, input3, caseId);
    }

    /** The trailing argument only selects this constructor. */
    public ThreeArgFactory(ProviderRef input1, ProviderRef input2, ProviderRef input3, int caseId, short[] unused) {
        this(input1, input2, input3, caseId);
    }

    /** The trailing argument only selects this constructor. */
    public ThreeArgFactory(ProviderRef input1, ProviderRef input2, ProviderRef input3, int caseId, byte[] unused) {
        this(input1, input2, input3, caseId);
    }

    /** The trailing argument only selects this constructor. */
    public ThreeArgFactory(ProviderRef input1, ProviderRef input2, ProviderRef input3, int caseId, char[][] unused) {
        this(input1, input2, input3, caseId);
    }

    /** The trailing argument only selects this constructor. */
    public ThreeArgFactory(ProviderRef input1, ProviderRef input2, ProviderRef input3, int caseId, float[] unused) {
        this(input1, input2, input3, caseId);
    }

    @Override
    public Object get() {
        throw new IllegalStateException("ThreeArgFactory case " + caseId + ": its binding is not in the sources");
    }
}
