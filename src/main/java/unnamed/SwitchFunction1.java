package unnamed;

import com.google.gson.JsonElement;

import java.util.function.Function;

/** Kinds 19 and 20: an entry of a prediction list of the server's configuration, as a JSON object. */
public final class SwitchFunction1 implements Function {

    private final int kind;

    public SwitchFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return ((JsonElement) obj).getAsJsonObject();
    }
}
