/*
 * Consumer with two modes chosen by variant, and the four Object fields mean different things
 * depending on which constructor built it. With a nonzero variant, it takes an AcousticConfigKey
 * and computes a ratio of matching entries in the data map. That ratio goes into the target
 * builder, and a pass flag goes into the sink builder. With variant 0, it takes a NamedItemList
 * and builds a ResultMessage from the DiagnosticResult, the application's comment, start time and
 * session, the Build model and ID, and an upload path. The message is then added to the sink list
 * builder.
 */
package unnamed;

import android.os.Build;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;


import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

public final class ResultConsumer2 implements Consumer {
    /**
     * 0 selects the result-message path; any other value selects the ratio path.
     */
    private final int variant;
    public final Object source;
    public final Object data;
    public final Object target;
    public final Object sink;

    public ResultConsumer2(
            QualityUtils source,
            ImmutableMap data,
            ImmutableMap.Builder target,
            ImmutableMap.Builder sink,
            int variant) {
        this.variant = variant;
        this.source = source;
        this.data = data;
        this.target = target;
        this.sink = sink;
    }

    // Case 0: ResultConsumer (DiagnosticResult + NamedItemList)
    public ResultConsumer2(
            DiagnosticsToolApplication target,
            ImmutableList.Builder sink,
            DiagnosticResult source,
            String data,
            int variant) {
        this.variant = variant;
        this.target = target;
        this.sink = sink;
        this.source = source;
        this.data = data;
    }


   
    @Override
    public final void accept(Object obj) {
        if (variant != 0) {
            AcousticConfigKey key = (AcousticConfigKey) obj;
            ImmutableMap map0 = (ImmutableMap) this.data;
            // Counts the map entries accepted by PredicateCase variant 3 for this key; this count
            // becomes the denominator.
            long divisor = map0.entrySet().stream()
                    .filter(new PredicateCase(key, 3))
                    .count();
            // The numerator counts entries that pass both the key filter (variant 0) and the
            // QualityUtils filter (variant 2).
            long dividend = map0.entrySet().stream()
                    .filter(new PredicateCase(key, 0))
                    .filter(new PredicateCase(this.source, 2))
                    .count();
            // Floating division, so 3 of 12 gives 0.25. With no matching entries, 0.0/0.0 is NaN,
            // and NaN <= threshold is false, so that key is recorded as not passed.
            double ratio = (double) dividend / (double) divisor;
            ((ImmutableMap.Builder) this.target)
                    .put(QualityUtils.toKeyString(key), Double.valueOf(ratio));
            Object builderObj = this.sink;
            String keyStr = QualityUtils.toKeyString(key);
            // A ratio equal to the threshold still passes.
            boolean passed = ratio <= ((QualityUtils) this.source).threshold;
            ((ImmutableMap.Builder) builderObj).put(keyStr, Boolean.valueOf(passed));
        } else {
            NamedItemList itemList = (NamedItemList) obj;
            ResultMessage.Builder builderRaw = ResultMessage.newBuilder();
            DiagnosticResult name2 = (DiagnosticResult) this.source;
            String resultName = name2.name;
            builderRaw.setName(resultName);
            DiagnosticsToolApplication application = (DiagnosticsToolApplication) this.target;
            String commentText = application.comment;
            // getClass() on a null value throws a NullPointerException before the setter is
            // reached; the same applies to each field checked this way below.
            commentText.getClass();
            builderRaw.setComment(commentText);
            String modelName = Build.MODEL;
            modelName.getClass();
            builderRaw.setModel(modelName);
            String romVersion = Build.ID;
            romVersion.getClass();
            builderRaw.setRomVersion(romVersion);
            Timestamp.Builder tsBuilder = Timestamp.newBuilder();
            long epochSecond = application.startTime.getEpochSecond();
			tsBuilder.setSeconds(epochSecond);
            int nanos = application.startTime.getNano();
			tsBuilder.setNanos(nanos);
            Timestamp ts = (Timestamp) tsBuilder.build();
            ts.getClass();
            builderRaw.setTimestamp(ts);
            itemList.getClass();
            builderRaw.setItems(itemList.toByteString());
            // The upload URL for the TestType derived from the result name. If there is no entry,
            // String.valueOf yields "null", which is then prefixed to data.
            String base = String.valueOf(
                    (String) UploadUrlProvider.UPLOAD_URLS_BY_TYPE
                            .get(TestType.fromValue(resultName))
            );
            builderRaw.setUploadPath(
                    base.concat((String) this.data));
            DiagnosticResult dr = (DiagnosticResult) this.source;
            // Only the exact string "pass" marks the message as passed.
            boolean passed2 = dr.result.equals("pass");
            builderRaw.setPassed(passed2);
            String session = application.sessionId;
            session.getClass();
            builderRaw.setSessionId(session);
            ResultMessage resultMsg = (ResultMessage) builderRaw.build();
            ((ImmutableList.Builder) this.sink).add(resultMsg);
        }
    }

    @Override
    public final Consumer andThen(Consumer next) {
        switch (variant) {
            case 0:
                return Consumer.super.andThen(next);
            default:
                return Consumer.super.andThen(next);
        }
    }
}
