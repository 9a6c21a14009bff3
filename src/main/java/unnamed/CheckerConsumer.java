/*
 * Bundles several small consumers in one class and picks the body by the kind number given at
 * construction. The live kinds format failure-rate report lines into a list builder, track a
 * running minimum while counting updates up or down, copy JSON members into a map builder, and
 * look up triage codes by string into a list builder. Each instance works only on the two objects
 * handed to it, so results reach the caller through those objects.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.text.TextUtils;



import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class CheckerConsumer implements Consumer {
    // Selects which of the bundled lambda bodies this instance runs.
    private final int kind;
    public final Object context;
    public final Object holder;

    /**
     * Stores the first argument as context and the second as holder; the four-argument constructor
     * takes them in the opposite order.
     */
    public CheckerConsumer(Object obj, Object obj2, int i) {
        this.kind = i;
        this.context = obj;
        this.holder = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("CheckerConsumer kind 0: nothing in the tree creates it, see CheckerConsumerSpare");
            case 1:
                // Each entry maps a sensor quality key to a failure fraction, and holder must hold
                // a Boolean for every key that arrives. A value of 0.25 is printed as 25.0 %.
                Map.Entry rateEntry = (Map.Entry) obj;
                Map map = SensorCriteriaHelper.cache;
                String str = (String) rateEntry.getKey();
                String message = "Calibration sensor quality key: " + str + ",Failure result: " + ((Boolean) ((ImmutableMap) this.holder).get(str)).toString() + ",Failure rate: " + (Double) rateEntry.getValue() * 100.0d + " %.";
                ((ImmutableList.Builder) this.context).add((Object) message);
                return;
            case 2:
                Double d2 = (Double) obj;
                AtomicReference atomicReference = (AtomicReference) this.holder;
                // The negated >= lets a value replace the stored one when it is strictly smaller,
                // and also when it is NaN. With 5.0 stored, feeding 3.0 stores 3.0 and raises the
                // counter, and feeding 4.0 afterwards changes nothing. The reference must already
                // hold a Double before the first call.
                if (!(d2.doubleValue() >= ((Double) atomicReference.get()).doubleValue())) {
                    atomicReference.set(d2);
                    ((AtomicInteger) this.context).getAndIncrement();
                    return;
                }
                return;
            case 3:
                Double d3 = (Double) obj;
                AtomicReference atomicReference2 = (AtomicReference) this.holder;
                // Same running minimum as kind 2, but each new minimum lowers the counter instead
                // of raising it.
                if (!(d3.doubleValue() >= ((Double) atomicReference2.get()).doubleValue())) {
                    atomicReference2.set(d3);
                    ((AtomicInteger) this.context).getAndDecrement();
                    return;
                }
                return;
            case 4:
                throw new UnsupportedOperationException("CheckerConsumer kind 4: nothing in the tree creates it, see CheckerConsumerSpare");
            case 5:
                throw new UnsupportedOperationException("CheckerConsumer kind 5: nothing in the tree creates it, see CheckerConsumerSpare");
            case 6:
                throw new UnsupportedOperationException("CheckerConsumer kind 6: nothing in the tree creates it, see CheckerConsumerSpare");
            case 7:
                throw new UnsupportedOperationException("CheckerConsumer kind 7: only MultitouchPaintView, which nothing creates, makes it; see CheckerConsumerSpare");
            case 8:
                throw new UnsupportedOperationException("CheckerConsumer kind 8: only MultitouchPaintView, which nothing creates, makes it; see CheckerConsumerSpare");
            case 9:
                throw new UnsupportedOperationException("CheckerConsumer kind 9: nothing in the tree creates it, see CheckerConsumerSpare");
            case 10:
                String str4 = (String) obj;
                // The key has to be present in the JSON object, since an ImmutableMap builder
                // rejects null values, and a key fed twice makes the later build fail on the
                // duplicate.
                JsonElement configValue = ((JsonObject) this.holder).get(str4);
                ((ImmutableMap.Builder) this.context).put(str4, configValue);
                return;
            case 11:
                String str5 = (String) obj;
                TriageCodePredicate triageCodePredicate = new TriageCodePredicate(str5, 0);
                // Only the first triage code in context's list that the predicate accepts is
                // taken, and a string with no match is skipped without error.
                TriageCodesModel triageCode = (TriageCodesModel) Iterables.tryFind(((TriageCodeCollection) this.context).triageCodes, triageCodePredicate).orNull();
                // The number check compares only the non-letter characters, so both "T077" and
                // "X077" reduce to "077" and match. With the flag on, such a code is replaced by a
                // rebuilt copy carrying the new description.
                if (triageCode != null && FeatureFlags.isFlagEnabled("support_color_led")
                        && TextUtils.equals(triageCode.triageCodeNumber.replaceAll("[a-zA-Z]", ""), "T077".replaceAll("[a-zA-Z]", ""))) {
                    TriageCodesModelBuilder builder = new TriageCodesModelBuilder(triageCode);
                    builder.setCodeDescription("Camera Flash & Color LED not working");
                    triageCode = builder.build();
                }
                if (triageCode != null) {
                    ((ImmutableList.Builder) this.holder).add((Object) triageCode);
                }
                return;
            default:
                throw new UnsupportedOperationException("CheckerConsumer kind 12: nothing in the tree creates it, see CheckerConsumerSpare");
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Every branch falls back to the interface's default andThen, so the kind has no effect
        // here.
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            case 10:
                return Consumer.super.andThen(consumer);
            case 11:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    /**
     * The trailing byte array is unused and only gives this overload a distinct signature, so that
     * holder and context can be passed in reverse order.
     */
    public CheckerConsumer(Object obj, Object obj2, int i, byte[] bArr) {
        this.kind = i;
        this.holder = obj;
        this.context = obj2;
    }
}
