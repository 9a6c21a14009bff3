package unnamed;

import java.util.function.Function;

/**
 * IndexedFunction's value mappings under the numbering of another build, two lower: kind 12 is a
 * histogram bin's gray level (IndexedFunction 14), 13 and 14 a peak's lower and upper bound (15,
 * 16), 17 a bin's pixel count (19) and 18 that count as a float (the default kind). The display
 * peak code of that build (DisplayImageAnalysis, DisplayFunctionAdapter) names them so.
 */
public final class IndexedValueExtractor implements Function {
    private final IndexedFunction mapping;

    public IndexedValueExtractor(int kind) {
        this.mapping = new IndexedFunction(kind + 2);
    }

    @Override
    public final Object apply(Object obj) {
        return mapping.apply(obj);
    }
}
