package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExecutionResult extends MessageItems {
	/**
	 * One parceler per list type, each supplying the class loader used to recreate its elements.
	 */
	public static final DiagnosticResultParceler diagnosticResultParceler = new DiagnosticResultParceler(0);
	public static final AudioLogParceler audioLogParceler = new AudioLogParceler(0);
	public static final ImageLogParceler imageLogParceler = new ImageLogParceler(0);
	public static final ImagePredictionLogParceler imagePredictionLogParceler = new ImagePredictionLogParceler(0);
	public static final DisplayPredictionLogParceler displayPredictionLogParceler = new DisplayPredictionLogParceler(0);
	public static final DisplayLogParceler displayLogParceler = new DisplayLogParceler(0);
	public static final VibratorLogParceler vibratorLogParceler = new VibratorLogParceler(0);
	public static final Parcelable.Creator<ExecutionResult> CREATOR = new ExecutionNameCreator(6);
	/**
	 * The parcelers under the names the CREATOR (ExecutionNameCreator kind 6) reads the lists with,
	 * in the order writeToParcel writes them.
	 */
	public static final ParcelableListSerializer FIRST_LIST_READER = diagnosticResultParceler;
	public static final ParcelableListSerializer SECOND_LIST_READER = audioLogParceler;
	public static final ParcelableListSerializer THIRD_LIST_READER = imageLogParceler;
	public static final ParcelableListSerializer FOURTH_LIST_READER = imagePredictionLogParceler;
	public static final ParcelableListSerializer FIFTH_LIST_READER = displayPredictionLogParceler;
	public static final ParcelableListSerializer SIXTH_LIST_READER = displayLogParceler;
	public static final ParcelableListSerializer SEVENTH_LIST_READER = vibratorLogParceler;

	/** = checkerStatus: the step the message reports. */
	public final CheckerStatus status;
	/** The check whose results the message carries. */
	public ExecutionName checkerName = ExecutionName.DEFAULT;
	/** The execution the golden unit pairs this message with. */
	public ExecutionName executionId = ExecutionName.DEFAULT;
	/** The class name of the golden-unit runner that works with the runner that sent this. */
	public String assistantRunner = "";
	/** The pattern of the cycle (a display color or a camera pattern name). */
	public String patternName = "";
	/** Text for the other unit. */
	public String message = "";
	/** The camera checker's results. */
	public ImmutableList cameraResults = ImmutableList.of();
	/** The detection parameters of a display capture. */
	public ImmutableList detectionParams = ImmutableList.of();
	/** Named capture parameters. */
	public ImmutableMap params = ImmutableMap.of();
	/** The device model of the test unit (its audio runners' prepare step). */
	public String deviceModel = "";
	/** The test unit's results of its own recording, one per microphone channel. */
	public ImmutableList recordingResults = ImmutableList.of();

	/**
	 * A builder of a step message: DEFAULT name and status and every list empty, so a runner sets
	 * only what its step has.
	 */
	/**
	 * The message of a golden-unit step that has nothing to tell the other unit (its prepare): the
	 * builder's defaults, a DEFAULT execution name and status, which the receiving screen ignores.
	 */
	public static ExecutionResult newExecutionIgnoreMessage() {
		return builder().build();
	}

	public static ExecutionResultBuilder builder() {
		ExecutionResultBuilder builder = new ExecutionResultBuilder();
		ImmutableList empty = ImmutableList.of();
		builder.setExecutionName(ExecutionName.DEFAULT);
		builder.checkerStatus = CheckerStatus.DEFAULT;
		builder.setDiagnosticResults(empty);
		builder.setAudioLogData(empty);
		builder.setImageLogData(empty);
		builder.setImagePredictionLogData(empty);
		builder.setDisplayPredictionLogData(empty);
		builder.setDisplayLogData(empty);
		builder.setVibratorLogData(empty);
		return builder;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	/**
	 * Fields are written in a fixed order that the CREATOR must read back in the same order.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeParcelable(this.executionName, flags);
		// checkerStatus is stored by enum name, so reading back depends on the constant names.
		parcel.writeString(this.checkerStatus.name());
		DiagnosticResultParceler.writeList(this.diagnosticResultList, parcel);
		AudioLogParceler.writeList(this.audioLogDataList, parcel);
		ImageLogParceler.writeList(this.imageLogDataList, parcel);
		ImagePredictionLogParceler.writeList(this.imagePredictionLogDataList, parcel);
		DisplayPredictionLogParceler.writeList(this.displayPredictionLogDataList, parcel);
		DisplayLogParceler.writeList(this.displayLogDataList, parcel);
		VibratorLogParceler.writeList(this.vibratorLogDataList, parcel);
	}

	public ExecutionResult(ExecutionName executionName, CheckerStatus checkerStatus,
	                       ImmutableList diagnosticResultList,
	                       ImmutableList audioLogDataList, ImmutableList imageLogDataList,
	                       ImmutableList imagePredictionLogDataList, ImmutableList displayPredictionLogDataList, ImmutableList displayLogDataList, ImmutableList vibratorLogDataList) {
		super(executionName, checkerStatus, diagnosticResultList, audioLogDataList, imageLogDataList,
				imagePredictionLogDataList, displayPredictionLogDataList, displayLogDataList, vibratorLogDataList);
		this.status = checkerStatus;
	}
}
