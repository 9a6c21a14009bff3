/*
 * One Consumer class whose accept runs one of several unrelated bodies, picked by caseIndex, over
 * two captured values, target and extra. Each body casts the incoming element and the captured
 * values to the types it needs. It then writes into a captured accumulator: an ImmutableMap or
 * ImmutableList builder, a list, an AtomicReference and AtomicInteger pair, or the iterator being
 * walked. Nothing is returned, so results appear only in those accumulators.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;

import com.google.android.apps.diagnosticstool.checker.display.DisplayImageActivity;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCapture.OutputFileOptions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class MultiCaseConsumer implements Consumer {
    // Selects which consumer body this instance runs.
    private final int caseIndex;
    /**
     * target and extra have no fixed type, and each case casts them, so a wrong pairing shows up
     * only as a ClassCastException inside accept.
     */
    public final Object extra;
    public final Object target;

    public MultiCaseConsumer(Object extra, Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.extra = extra;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                AcousticConfigKey threshold = (AcousticConfigKey) obj;
                // Case 0 keeps the masks that match the key on sensor, criteria and applied case
                // (PredicateCase case 4) and maps the key to the first one. No match makes get(0)
                // throw IndexOutOfBoundsException, and a key given twice makes the builder's
                // build() fail.
                Stream filter = (((QualityUtils) this.extra).config.masks).stream().filter(new PredicateCase(threshold, 4));
                int i = 4;
                ImmutableList immutableList = (ImmutableList) filter.collect(ImmutableList.toImmutableList());
                BoxQualityControlMask mask = (BoxQualityControlMask) immutableList.get(0);
                ((ImmutableMap.Builder) this.target).put(threshold, mask);
                return;
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Map map = CriteriaSupport.flags;
                String key = (String) entry.getKey();
                ImmutableMap result = (ImmutableMap) this.target;
                // The rate is stored as a fraction and printed as a percentage, so 0.25 becomes
                // "Failure rate: 25.0 %." A key missing from the result map makes toString throw
                // NullPointerException.
                String message = "Calibration sensor quality key: " + key + ",Failure result: " + ((Boolean) result.get(key)).toString() + ",Failure rate: " + ((Double) entry.getValue()).doubleValue() * 100.0d + " %.";
                ((ImmutableList.Builder) this.extra).add(message);
                return;
            case 2:
                Double value = (Double) obj;
                AtomicReference lowest = (AtomicReference) this.target;
                // Cases 2 and 3 keep a running strict minimum and count each new minimum, up in
                // case 2 and down in case 3. Starting at 10.0, inputs 8.0, 9.0 and 5.0 leave 5.0
                // and move the counter by two. An equal value changes nothing, and the reference
                // must hold a Double before the first call.
                if (value.doubleValue() >= (Double) lowest.get()) {
                    return;
                }
                lowest.set(value);
                ((AtomicInteger) this.extra).getAndIncrement();
                return;
            case 3:
                Double value2 = (Double) obj;
                AtomicReference lowest2 = (AtomicReference) this.target;
                if (value2.doubleValue() >= (Double) lowest2.get()) {
                    return;
                }
                lowest2.set(value2);
                ((AtomicInteger) this.extra).getAndDecrement();
                return;
            case 4:
                Map.Entry grandEntry = (Map.Entry) obj;
                Object pattern = this.target;
                ((List) grandEntry.getValue()).forEach(new CallbackConsumer(pattern, 5));
                String channelName = (String) grandEntry.getKey();
                // Keeps only the strings that do not wholly match the regular expression in
                // target: with "noise.*", "noiseA" is dropped and "tone" is kept.
                Stream filter2 = ((List) grandEntry.getValue()).stream().filter(new PredicateCase(pattern, 8));
                List list = (List) filter2.collect(Collectors.toCollection(new ComponentFactory(0)));
                ((ImmutableMap.Builder) this.extra).put(channelName, list);
                return;
            case 5:
                ImageLoadTask imageLoadTask = (ImageLoadTask) this.target;
                DisplayImageActivity activity = imageLoadTask.activity;
                Integer resId = (Integer) obj;
                // decodeResource returns null when the resource can't be decoded, and that null is
                // still added to results.
                imageLoadTask.results.add(BitmapFactory.decodeResource(activity.getResources(), resId.intValue(), (BitmapFactory.Options) this.extra));
                return;
            case 6:
                throw new UnsupportedOperationException("MultiCaseConsumer kind 6: nothing in the tree creates it, see MultiCaseConsumerSpare");
            case 7:
                throw new UnsupportedOperationException("MultiCaseConsumer kind 7: nothing in the tree creates it, see MultiCaseConsumerSpare");
            case 8:
                throw new UnsupportedOperationException("MultiCaseConsumer kind 8: nothing in the tree creates it, see MultiCaseConsumerSpare");
            case 9:
                String parameterKey = (String) obj;
                // JsonObject.get returns null for a missing member, and ImmutableMap.Builder
                // rejects null values, so each key passed in must exist in the object.
                JsonElement configValue = ((JsonObject) this.target).get(parameterKey);
                ((ImmutableMap.Builder) this.extra).put(parameterKey, configValue);
                return;
            case 10:
                String groupName = (String) obj;
                TriageCodePredicate groupMatch = new TriageCodePredicate(groupName, 0);
                // Takes the first triage-code model that the group predicate accepts; Guava's
                // Optional.get throws IllegalStateException when there is none.
                TriageCodesModel model = (TriageCodesModel) Iterables.tryFind(((TriageCodeCollection) this.extra).triageCodes, groupMatch).get();
                ((ImmutableList.Builder) this.target).add(model);
                return;
            default:
                TriageCode triageCode = (TriageCode) obj;
                TriageCodesModel triageCodesModel = (TriageCodesModel) this.extra;
                // The default case removes the element through the captured iterator when both its
                // code and its label match the model. It must therefore get the element that
                // iterator last returned, and only once per element.
                if (triageCode.getCode().equals(triageCodesModel.triageCodeNumber) && triageCode.getLabel().equals(triageCodesModel.triageGroupName)) {
                    ((Iterator) this.target).remove();
                    return;
                }
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        // Every case uses the interface's default composition: this consumer runs first, then the
        // given one.
        switch (caseIndex) {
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
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    // Same as the three-argument constructor with the two captured values given in reverse order.
    public MultiCaseConsumer(Object target, Object extra, int caseIndex, byte[] marker) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.extra = extra;
    }
}
