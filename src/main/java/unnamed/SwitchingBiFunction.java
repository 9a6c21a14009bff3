/*
 * BiFunction with two behaviours picked by kind. Kind 0 returns a sorted copy of the stored list
 * and serves as a computeIfPresent remapper. Any other kind builds a UriQueueTask from the stored
 * RecordedFileManager's context and the two arguments.
 */
package unnamed;

import android.net.Uri;

import java.util.Comparator;

import java.util.concurrent.BlockingQueue;
import java.util.function.BiFunction;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;

public final class SwitchingBiFunction implements BiFunction {
    private final int kind;
    public final java.lang.Object value;

    public SwitchingBiFunction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public final BiFunction andThen(Function function) {
        if (this.kind != 0) {
            return BiFunction.super.andThen(function);
        }
        return BiFunction.super.andThen(function);
    }

    @Override
    public final java.lang.Object apply(Object obj, Object obj2) {
        if (this.kind != 0) {
            Uri paramUri = (Uri) obj;
            BlockingQueue paramQueue = (BlockingQueue) obj2;
            java.lang.Object obj3 = this.value;
            return new UriQueueTask(((RecordedFileManager) obj3).context, paramUri, paramQueue);
        }
        String key = (String) obj;
        ImmutableList list = (ImmutableList) obj2;
        // Both arguments are ignored. sortedCopyOf orders by the key from SwitchingFunction2(4),
        // keeps equal keys in input order, and throws NullPointerException if the list holds a
        // null.
        return ImmutableList.sortedCopyOf(Comparator.comparing(new SwitchingFunction2(4)), (Iterable) this.value);
    }
}
