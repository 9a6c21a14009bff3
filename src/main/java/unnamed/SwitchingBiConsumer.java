/*
 * BiConsumer whose action depends on kind, with first and second read differently per kind. Kind 0
 * appends one group's filtered codes to a list builder, kind 1 always throws, and any other value
 * puts a key/value pair into an ImmutableMap.Builder.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.touchcalibration.TouchCalibrationActivity;

import java.util.Arrays;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.function.BiConsumer;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class SwitchingBiConsumer implements BiConsumer {
    private final int kind;
    public final java.lang.Object first;
    public final java.lang.Object second;

    public SwitchingBiConsumer(java.lang.Object obj, java.lang.Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(java.lang.Object obj, java.lang.Object obj2) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // first maps the element to a key and second maps it to a value. If two elements
                // give the same key, building the ImmutableMap throws on the duplicate.
                ImmutableMap.Builder mapBuilder = (ImmutableMap.Builder) obj;
                Collector collector = ImmutableList.toImmutableList();
                mapBuilder.put(((Function) this.first).apply(obj2), ((Function) this.second).apply(obj2));
                return;
            }
            throw new UnsupportedOperationException("SwitchingBiConsumer kind 1: nothing in the tree creates it, see SwitchingBiConsumerSpare");
        }
        // Kind 0 ignores the passed list and re-reads the group by key from the adapter's map, so
        // it sees whatever value a preceding computeIfPresent stored.
        String key = (String) obj;
        ImmutableList codes = (ImmutableList) obj2;
        Stream stream = ((ImmutableList) ((TriageGroupAdapter) this.first).groupedCodes.get(key)).stream().filter(new SwitchPredicate2(14));
        int i = 4;
        Iterable iterable = (Iterable) stream.collect(ImmutableList.toImmutableList());
        ((ImmutableList.Builder) this.second).addAll(iterable);
    }

    @Override
    public final BiConsumer andThen(BiConsumer biConsumer) {
        // Every kind returns the interface's default andThen.
        int kind = this.kind;
        return kind != 0 ? kind != 1 ? BiConsumer.super.andThen(biConsumer) : BiConsumer.super.andThen(biConsumer) : BiConsumer.super.andThen(biConsumer);
    }
}
