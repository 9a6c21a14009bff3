package unnamed;

/**
 * A binding made from five other bindings. caseId tells which of the graph's bindings this is.
 * The graph builds it eagerly and asks for the value only on get(). The sources do not show what
 * any of these cases makes (see the notes of the graph), so get() names the case and throws
 * IllegalStateException.
 */
public final class FiveArgFactory implements Provider<Object> {

    private final ProviderRef input1;
    private final ProviderRef input2;
    private final ProviderRef input3;
    private final ProviderRef input4;
    private final ProviderRef input5;
    private final int caseId;

    public FiveArgFactory(ProviderRef input1, ProviderRef input2, ProviderRef input3, ProviderRef input4, ProviderRef input5, int caseId) {
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.caseId = caseId;
    }

    /** The trailing argument only selects this constructor. */
    public FiveArgFactory(ProviderRef input1, ProviderRef input2, ProviderRef input3, ProviderRef input4, ProviderRef input5, int caseId, byte[] unused) {
        this(input1, input2, input3, input4, input5, caseId);
    }

    /** The trailing argument only selects this constructor. */
    public FiveArgFactory(ProviderRef input1, ProviderRef input2, ProviderRef input3, ProviderRef input4, ProviderRef input5, int caseId, int[][] unused) {
        this(input1, input2, input3, input4, input5, caseId);
    }

    /** The trailing argument only selects this constructor. */
    public FiveArgFactory(ProviderRef input1, ProviderRef input2, ProviderRef input3, ProviderRef input4, ProviderRef input5, int caseId, char[] unused) {
        this(input1, input2, input3, input4, input5, caseId);
    }

    /** The trailing argument only selects this constructor. */
    public FiveArgFactory(ProviderRef input1, ProviderRef input2, ProviderRef input3, ProviderRef input4, ProviderRef input5, int caseId, int[] unused) {
        this(input1, input2, input3, input4, input5, caseId);
    }

    /** The trailing argument only selects this constructor. */
    public FiveArgFactory(ProviderRef input1, ProviderRef input2, ProviderRef input3, ProviderRef input4, ProviderRef input5, int caseId, boolean[] unused) {
        this(input1, input2, input3, input4, input5, caseId);
    }

    /** The trailing argument only selects this constructor. */
    public FiveArgFactory(ProviderRef input1, ProviderRef input2, ProviderRef input3, ProviderRef input4, ProviderRef input5, int caseId, byte[][] unused) {
        this(input1, input2, input3, input4, input5, caseId);
    }

    /** The trailing argument only selects this constructor. */
    public FiveArgFactory(ProviderRef input1, ProviderRef input2, ProviderRef input3, ProviderRef input4, ProviderRef input5, int caseId, char[][] unused) {
        this(input1, input2, input3, input4, input5, caseId);
    }

    /** The trailing argument only selects this constructor. */
    public FiveArgFactory(ProviderRef input1, ProviderRef input2, ProviderRef input3, ProviderRef input4, ProviderRef input5, int caseId, short[][] unused) {
        this(input1, input2, input3, input4, input5, caseId);
    }

    /** The trailing argument only selects this constructor. */
    public FiveArgFactory(ProviderRef input1, ProviderRef input2, ProviderRef input3, ProviderRef input4, ProviderRef input5, int caseId, boolean[][] unused) {
        this(input1, input2, input3, input4, input5, caseId);
    }

    @Override
    public Object get() {
        throw new IllegalStateException("FiveArgFactory case " + caseId + ": its binding is not in the sources");
    }
}
