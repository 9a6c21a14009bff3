package unnamed;

/**
 * A binding of the application's component (AppComponent), made from 11 other bindings. caseId
 * tells which of the graph's bindings it is. The graph builds it eagerly and asks for its value
 * only on get(). The sources do not show what it makes (see the notes of the graph), so get()
 * says so and throws IllegalStateException.
 */
public final class ElevenArgFactory implements Provider<Object> {

    private final Object input1;
    private final Object input2;
    private final Object input3;
    private final Object input4;
    private final Object input5;
    private final Object input6;
    private final Object input7;
    private final Object input8;
    private final Object input9;
    private final Object input10;
    private final Object input11;
    private final int caseId;

    public ElevenArgFactory(Object input1, Object input2, Object input3, Object input4, Object input5, Object input6, Object input7, Object input8, Object input9, Object input10, Object input11, int caseId) {
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
        this.input7 = input7;
        this.input8 = input8;
        this.input9 = input9;
        this.input10 = input10;
        this.input11 = input11;
        this.caseId = caseId;
    }

    /** The trailing argument only selects this constructor. */
    public ElevenArgFactory(Object input1, Object input2, Object input3, Object input4, Object input5, Object input6, Object input7, Object input8, Object input9, Object input10, Object input11, int caseId, byte[] unused) {
        this(input1, input2, input3, input4, input5, input6, input7, input8, input9, input10, input11, caseId);
    }

    /** The trailing argument only selects this constructor. */
    public ElevenArgFactory(Object input1, Object input2, Object input3, Object input4, Object input5, Object input6, Object input7, Object input8, Object input9, Object input10, Object input11, int caseId, char[] unused) {
        this(input1, input2, input3, input4, input5, input6, input7, input8, input9, input10, input11, caseId);
    }

    @Override
    public Object get() {
        throw new IllegalStateException("ElevenArgFactory case " + caseId + ": its binding is not in the sources");
    }
}
