/*
 * A Parcelable MessageItems that holds a name, a status and seven lists. writeToParcel flattens
 * them in a fixed order, and CREATOR (ParcelCreator kind 5) rebuilds them with the seven loaders,
 * each supplying the class loader for its list's elements. The write and read orders must stay in
 * step, or lists land in the wrong fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

public final class ModelFrequencyProfile extends MessageItems {

    public static final DiagnosticResultListLoader DIAGNOSTIC_RESULT_LOADER = new DiagnosticResultListLoader();
    public static final AudioLogListLoader AUDIO_LOG_LOADER = new AudioLogListLoader();
    public static final ImageLogListLoader IMAGE_LOG_LOADER = new ImageLogListLoader();
    public static final ImagePredictionListLoader IMAGE_PREDICTION_LOADER = new ImagePredictionListLoader();
    public static final DisplayPredictionListLoader DISPLAY_PREDICTION_LOADER = new DisplayPredictionListLoader();
    public static final DisplayLogListLoader DISPLAY_LOG_LOADER = new DisplayLogListLoader();
    public static final VibratorLogListLoader VIBRATOR_LOG_LOADER = new VibratorLogListLoader();
    public static final Parcelable.Creator<ModelFrequencyProfile> CREATOR = new ParcelCreator(5);

    /**
     * The same loaders in the order CREATOR reads the seven lists back: diagnostic results, audio
     * logs, image logs, image predictions, display predictions, display logs, vibrator logs.
     */
    public static final LogListSerializer firstListReader = DIAGNOSTIC_RESULT_LOADER;
    public static final LogListSerializer secondListReader = AUDIO_LOG_LOADER;
    public static final LogListSerializer thirdListReader = IMAGE_LOG_LOADER;
    public static final LogListSerializer fourthListReader = IMAGE_PREDICTION_LOADER;
    public static final LogListSerializer fifthListReader = DISPLAY_PREDICTION_LOADER;
    public static final LogListSerializer sixthListReader = DISPLAY_LOG_LOADER;
    public static final LogListSerializer seventhListReader = VIBRATOR_LOG_LOADER;

    /**
     * CheckDataBuilder.build() calls this only with all nine arguments non-null; the constructor
     * itself just forwards to MessageItems.
     */
    public ModelFrequencyProfile(TestType executionName, CheckerStatus checkerStatus, ImmutableList diagnosticResultList, ImmutableList audioLogDataList, ImmutableList imageLogDataList, ImmutableList imagePredictionLogDataList, ImmutableList displayPredictionLogDataList, ImmutableList displayLogDataList, ImmutableList vibratorLogDataList) {

        super(executionName, checkerStatus, diagnosticResultList, audioLogDataList, imageLogDataList, imagePredictionLogDataList, displayPredictionLogDataList, displayLogDataList, vibratorLogDataList);
    }

    @Override
    public final int describeContents() {
        // No file descriptors or other special objects are written, so the content flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        TestType testType = this.executionName;
        // The TestType goes first, written as a Parcelable, with the caller's flags passed along.
        parcel.writeParcelable(testType, i);

        CheckerStatus status = this.checkerStatus;
        // The status is written as its enum constant name, not its ordinal; a null status would
        // throw NullPointerException here.
        String str = status.name();
        parcel.writeString(str);

        ImmutableList diagnosticResultsList = this.diagnosticResults;
        // writeList is one static method that every loader inherits, so the class named here does
        // not affect writing; the reader relies only on the order of these seven calls.
        DiagnosticResultListLoader.writeList(diagnosticResultsList, parcel);

        ImmutableList audioLogDataList = this.audioLogs;
        AudioLogListLoader.writeList(audioLogDataList, parcel);

        ImmutableList imageLogDataList = this.imageLogs;
        ImageLogListLoader.writeList(imageLogDataList, parcel);

        ImmutableList imagePredictionLogDataList = this.imagePredictionLogs;
        ImagePredictionListLoader.writeList(imagePredictionLogDataList, parcel);

        ImmutableList displayPredictionLogDataList = this.displayPredictionLogs;
        DisplayPredictionListLoader.writeList(displayPredictionLogDataList, parcel);

        ImmutableList displayLogDataList = this.displayLogs;
        DisplayLogListLoader.writeList(displayLogDataList, parcel);

        ImmutableList vibratorLogDataList = this.vibratorLogs;
        // Vibrator logs come last; anything added to the parcel must be written here and read back
        // at the same position.
        VibratorLogListLoader.writeList(vibratorLogDataList, parcel);
    }
}
