package unnamed;

import android.os.Build;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;


import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

public final class ResultConsumer2 implements Consumer {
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
            long divisor = map0.entrySet().stream()
                    .filter(new PredicateCase(key, 3))
                    .count();
            long dividend = map0.entrySet().stream()
                    .filter(new PredicateCase(key, 0))
                    .filter(new PredicateCase(this.source, 2))
                    .count();
            double ratio = (double) dividend / (double) divisor;
            ((ImmutableMap.Builder) this.target)
                    .put(QualityUtils.toKeyString(key), Double.valueOf(ratio));
            Object builderObj = this.sink;
            String keyStr = QualityUtils.toKeyString(key);
            boolean passed = ratio <= ((QualityUtils) this.source).threshold;
            ((ImmutableMap.Builder) builderObj).put(keyStr, Boolean.valueOf(passed));
        } else {
            NamedItemList itemList = (NamedItemList) obj;
            GeneratedMessageLite.Builder builderRaw = ResultMessage.DEFAULT_INSTANCE.createBuilder();
            builderRaw.copyOnWrite();
			ResultMessage localResultMessage = (ResultMessage) builderRaw.instance;
            DiagnosticResult name2 = (DiagnosticResult) this.source;
            String resultName = localResultMessage.name = name2.name;
            DiagnosticsToolApplication application = (DiagnosticsToolApplication) this.target;
            String commentText = application.comment;
            builderRaw.copyOnWrite();
			ResultMessage localResultMessage2 = (ResultMessage) builderRaw.instance;
            commentText.getClass();
            localResultMessage2.comment = commentText;
            String modelName = Build.MODEL;
            builderRaw.copyOnWrite();
			ResultMessage localResultMessage3 = (ResultMessage) builderRaw.instance;
            modelName.getClass();
            localResultMessage3.model = modelName;
            String romVersion = Build.ID;
            builderRaw.copyOnWrite();
			ResultMessage localResultMessage4 = (ResultMessage) builderRaw.instance;
            romVersion.getClass();
            localResultMessage4.romVersion = romVersion;
            Timestamp.Builder tsBuilder = Timestamp.newBuilder();
            long epochSecond = application.startTime.getEpochSecond();
			tsBuilder.setSeconds(epochSecond);
            int nanos = application.startTime.getNano();
			tsBuilder.setNanos(nanos);
            Timestamp ts = (Timestamp) tsBuilder.build();
            builderRaw.copyOnWrite();
			ResultMessage localResultMessage5 = (ResultMessage) builderRaw.instance;
            ts.getClass();
            localResultMessage5.timestamp = ts;
            localResultMessage5.bitField |= 2;
            builderRaw.copyOnWrite();
			ResultMessage localResultMessage6 = (ResultMessage) builderRaw.instance;
            ResultMessage target = localResultMessage6;
            itemList.getClass();
            localResultMessage6.items = itemList;
            target.bitField |= 1;
            String base = String.valueOf(
                    (String) UploadUrlProvider.UPLOAD_URLS_BY_TYPE
                            .get(TestType.fromValue(resultName))
            );
            builderRaw.copyOnWrite();
			((ResultMessage) builderRaw.instance).uploadPath =
                    base.concat((String) this.data);
            DiagnosticResult dr = (DiagnosticResult) this.source;
            boolean passed2 = dr.result.equals("pass");
            builderRaw.copyOnWrite();
			((ResultMessage) builderRaw.instance).passed = passed2;
            String session = application.sessionId;
            builderRaw.copyOnWrite();
			ResultMessage localResultMessage7 = (ResultMessage) builderRaw.instance;
            session.getClass();
            localResultMessage7.sessionId = session;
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
