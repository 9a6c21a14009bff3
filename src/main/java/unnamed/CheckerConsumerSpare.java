package unnamed;

import com.google.android.apps.diagnosticstool.checker.sim.psim.PSimCheckerActivity;
import java.util.stream.Collectors;
import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Cases of CheckerConsumer that nothing reached from the application creates: kinds 0, 6 and 9 are
 * made nowhere; kind 4 only by CameraFlashCallback (the other version's flash capture, which nothing
 * reaches); kind 12 only by TriageCodesBuilder (the spare twin of TriageCodeCollection, which nothing
 * constructs). They name classes of other versions (CalibrationData masks, CardIdRecord, the CameraX
 * analysis config of CaptureOperation, TriageCodeSelection fields); kept out of the build.
 */
final class CheckerConsumerSpare {

    // kind 0
    static void kind_0() {
                AcousticConfigKey acousticConfigKey = (AcousticConfigKey) obj;
                // Takes the first mask matching the key. If no mask matches, get(0) throws
                // IndexOutOfBoundsException.
                BoxQualityControlMask boxQualityControlMask = (BoxQualityControlMask) ((ImmutableList) Collection$_EL.stream(((CalibrationData) this.context).config.masks).filter(new ListRemovalPredicate(acousticConfigKey, 10)).collect(Collectors2.TO_IMMUTABLE_LIST)).get(0);
                ((ImmutableMapBuilder) this.holder).put(acousticConfigKey, boxQualityControlMask);
                return;
    }

    // kind 4
    static void kind_4() {
                Map.Entry entry = (Map.Entry) obj;
                // The forEach over the list runs before the filtered copy is made. Both use the
                // same holder, so the filter sees whatever state the first pass left.
                Iterable$_EL.forEach((List) entry.getValue(), new IndexedConsumer(this.holder, 2));
                ((ImmutableMapBuilder) this.context).put((String) entry.getKey(), (List) Collection$_EL.stream((List) entry.getValue()).filter(new ListRemovalPredicate(this.holder, 14)).collect(Collectors.toCollection(new IndexedSupplier(0))));
                return;
    }

    // kind 5 (only DecodeImagesTask, the spare twin of ImageLoadTask, which nothing creates)
    static void kind_5() {
                ((DecodeImagesTask) this.holder).images.add(BitmapFactory.decodeResource(((DecodeImagesTask) this.holder).activity.getResources(), ((Integer) obj).intValue(), (BitmapFactory.Options) this.context));
                return;
    }

    // kinds 7 and 8 (only MultitouchPaintView, another touch-panel version's view, which nothing creates)
    static void kind_7_8() {
                Point point = ((TouchMarker) obj).position;
                MultitouchPaintView multitouchPaintView = (MultitouchPaintView) this.holder;
                // The paint is shared with other drawing, so its colour is set again before each
                // circle.
                multitouchPaintView.paint.setColor(-65536);
                ((Canvas) this.context).drawCircle(point.x, point.y, multitouchPaintView.touchRadius, multitouchPaintView.paint);
                return;
                Point point2 = ((TouchMarker) obj).position;
                MultitouchPaintView multitouchPaintView2 = (MultitouchPaintView) this.holder;
                multitouchPaintView2.paint.setColor(-16711936);
                ((Canvas) this.context).drawCircle(point2.x, point2.y, multitouchPaintView2.touchRadius, multitouchPaintView2.paint);
                return;
    }

    // kind 6
    static void kind_6() {
                CardIdRecord cardIdRecord = (CardIdRecord) obj;
                String formatRecord = CardIdFormatter.formatRecord(cardIdRecord);
                StringBuilder sb = (StringBuilder) this.context;
                // context always receives the full record. holder receives the full record only in
                // PSIM mode; otherwise it gets the id and index on separate lines.
                sb.append(formatRecord).append(System.lineSeparator());
                StringBuilder sb2 = (StringBuilder) this.holder;
                if (PSimCheckerActivity.isPsimMode()) {
                    formatRecord = CardIdFormatter.formatRecord(cardIdRecord);
                } else {
                    String str2 = cardIdRecord.cardId;
                    int i = cardIdRecord.cardIndex;
                    formatRecord = CardIdFormatter.formatId(str2) + "\n" + CardIdFormatter.formatIndex(i) + "\n";
                }
                sb2.append(formatRecord).append(System.lineSeparator());
                return;
    }

    // kind 9
    static void kind_9() {
                String str3 = (String) obj;
                CaptureOperation captureOperation = (CaptureOperation) this.holder;
                captureOperation.analysisConfig.analyze(new FileInput(new File(str3)), CaptureConfigFactory.create(), (ImageCallback) this.context);
                return;
    }

    // kind 12
    static void kind_12() {
                // Removes through the iterator, so the iterator must currently be on this element.
                // Both the code number and the group name must match.
                if (((TriageCodeSelection) obj).codeNumber.equals(((TriageCode) this.context).codeNumber)) {
                    if (((TriageCodeSelection) obj).groupName.equals(((TriageCode) this.context).groupName)) {
                        ((Iterator) this.holder).remove();
                        return;
                    }
                    return;
                }
                return;
    }
}
