package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

/**
 * The step message of the touch and vibrator test-unit runners: a MessageItems (name, status,
 * results, vibrator logs) that also names the check's category. It travels in a parcel as the
 * MessageItems parts (as ModelFrequencyProfile writes them) followed by the category.
 */
public final class InspectionResult extends MessageItems {

    public static final Parcelable.Creator<InspectionResult> CREATOR =
            new Parcelable.Creator<InspectionResult>() {
                @Override
                public InspectionResult createFromParcel(Parcel parcel) {
                    MessageItems parts = (MessageItems) ModelFrequencyProfile.CREATOR.createFromParcel(parcel);
                    return new InspectionResult(parts, TestType.valueOf(parcel.readString()));
                }

                @Override
                public InspectionResult[] newArray(int size) {
                    return new InspectionResult[size];
                }
            };

    /** The check the results belong to. */
    public final TestType category;

    InspectionResult(MessageItems parts, TestType category) {
        super(parts.executionName, parts.checkerStatus, parts.diagnosticResults, parts.audioLogs,
                parts.imageLogs, parts.imagePredictionLogs, parts.displayPredictionLogs,
                parts.displayLogs, parts.vibratorLogs);
        this.category = category;
    }

    /** A builder with DEFAULT name, status and category and no results or logs. */
    public static Builder builder() {
        Builder builder = new Builder();
        builder.setDefaults();
        return builder;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        new ModelFrequencyProfile(executionName, checkerStatus, diagnosticResults, audioLogs,
                imageLogs, imagePredictionLogs, displayPredictionLogs, displayLogs, vibratorLogs)
                .writeToParcel(parcel, flags);
        parcel.writeString(category.name());
    }

    /** Builds an InspectionResult; each setter returns the builder. */
    public static final class Builder extends MessageItemsBuilder {
        private TestType category = TestType.DEFAULT;

        Builder() {}

        public Builder setName(ExecutionName executionName) {
            setExecutionName(TestType.fromValue(executionName.value));
            return this;
        }

        public Builder setName(TestType testType) {
            setExecutionName(testType);
            return this;
        }

        /** The step the message reports; the step names are CheckerStatus names. */
        public Builder setStatus(RunnerStatus status) {
            setCheckerStatus(CheckerStatus.valueOf(status.name()));
            return this;
        }

        public Builder setCategory(TestType category) {
            this.category = category;
            return this;
        }

        public Builder setCategory(ExecutionName category) {
            this.category = TestType.fromValue(category.value);
            return this;
        }

        /** The check's results; none yet (null) is sent as an empty list. */
        public Builder setResultList(ImmutableList results) {
            setDiagnosticResults(results == null ? ImmutableList.of() : results);
            return this;
        }

        /** The check's logs (the vibrator check's VibratorLogData). */
        public Builder setExtra(ImmutableList logs) {
            setVibratorLogs(logs == null ? ImmutableList.of() : logs);
            return this;
        }

        @Override
        public InspectionResult build() {
            return new InspectionResult(super.build(), category);
        }
    }
}
