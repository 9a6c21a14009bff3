package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Collects the nine properties of an ExecutionResult, and build succeeds only when every one is
 * set.
 *
 * <p>A test-unit runner also names the step's details (its state, the other unit's runner, the
 * pattern, the camera results...), which build copies onto the result.
 *
 * <p>It extends MessageItemsBuilder only so that ExecutionResult.builder() can stand beside
 * MessageItems.builder(): build reads the parts set through this class's own setters (the
 * ExecutionName and ...Data ones), not the inherited TestType and ...Logs ones.
 */
public final class ExecutionResultBuilder extends MessageItemsBuilder implements com.google.android.apps.diagnosticstool.chambertest.runner.ResultBuilder {
	/**
	 * This field is public, so assigning it directly bypasses the null check the setters apply.
	 */
	public CheckerStatus checkerStatus;
	private ExecutionName executionName;
	private ImmutableList audioLogData;
	private ImmutableList diagnosticResults;
	private ImmutableList displayLogData;
	private ImmutableList displayPredictionLogData;
	private ImmutableList imageLogData;
	private ImmutableList imagePredictionLogData;
	private ImmutableList vibratorLogData;

	/**
	 * On success this returns a new ExecutionResult holding the nine values.
	 */
	public final ExecutionResult build() {
		Object value = this.executionName;
		if (value != null) {
			value = this.checkerStatus;
			if (value != null) {
				value = this.diagnosticResults;
				if (value != null) {
					value = this.audioLogData;
					if (value != null) {
						value = this.imageLogData;
						if (value != null) {
							value = this.imagePredictionLogData;
							if (value != null) {
								value = this.displayPredictionLogData;
								if (value != null) {
									value = this.displayLogData;
									if (value != null) {
										value = this.vibratorLogData;
										if (value != null) {
											value = new ExecutionResult(this.executionName, this.checkerStatus,
													this.diagnosticResults, this.audioLogData, this.imageLogData,
													this.imagePredictionLogData, this.displayPredictionLogData, this.displayLogData, this.vibratorLogData);
											return withStepDetails((ExecutionResult) value);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Names every missing property rather than only the first, so a builder with only
		// executionName set lists the other eight in order.
		StringBuilder stringBuilder = new StringBuilder();

		value = this.executionName;
		if (value == null) {
			String str = " executionName";
			stringBuilder.append(str);
		}

		value = this.checkerStatus;
		if (value == null) {
			String str = " checkerStatus";
			stringBuilder.append(str);
		}

		value = this.diagnosticResults;
		if (value == null) {
			String str = " diagnosticResultList";
			stringBuilder.append(str);
		}

		value = this.audioLogData;
		if (value == null) {
			String str = " audioLogDataList";
			stringBuilder.append(str);
		}

		value = this.imageLogData;
		if (value == null) {
			String str = " imageLogDataList";
			stringBuilder.append(str);
		}

		value = this.imagePredictionLogData;
		if (value == null) {
			String str = " imagePredictionLogDataList";
			stringBuilder.append(str);
		}

		value = this.displayPredictionLogData;
		if (value == null) {
			String str = " displayPredictionLogDataList";
			stringBuilder.append(str);
		}

		value = this.displayLogData;
		if (value == null) {
			String str = " displayLogDataList";
			stringBuilder.append(str);
		}

		value = this.vibratorLogData;
		if (value == null) {
			String str = " vibratorLogDataList";
			stringBuilder.append(str);
		}

		// Produces, for example, "Missing required properties: checkerStatus vibratorLogDataList".
		IllegalStateException exception = new IllegalStateException("Missing required properties:" + stringBuilder);
		throw exception;
	}

	/**
	 * Each setter throws NullPointerException on null, naming the list, so a null value never
	 * reaches build.
	 */
	public final void setAudioLogData(ImmutableList audioLogData) {
		if (audioLogData == null) {
			NullPointerException exception = new NullPointerException("Null audioLogDataList");
			throw exception;
		} else {
			this.audioLogData = audioLogData;
		}
	}

	public final void setDiagnosticResults(ImmutableList diagnosticResults) {
		if (diagnosticResults == null) {
			NullPointerException exception = new NullPointerException("Null diagnosticResultList");
			throw exception;
		} else {
			this.diagnosticResults = diagnosticResults;
		}
	}

	public final void setDisplayLogData(ImmutableList displayLogData) {
		if (displayLogData == null) {
			NullPointerException exception = new NullPointerException("Null displayLogDataList");
			throw exception;
		} else {
			this.displayLogData = displayLogData;
		}
	}

	public final void setDisplayPredictionLogData(ImmutableList displayPredictionLogData) {
		if (displayPredictionLogData == null) {
			NullPointerException exception = new NullPointerException("Null displayPredictionLogDataList");
			throw exception;
		} else {
			this.displayPredictionLogData = displayPredictionLogData;
		}
	}

	public final void setExecutionName(ExecutionName executionName) {
		if (executionName == null) {
			NullPointerException exception = new NullPointerException("Null executionName");
			throw exception;
		} else {
			this.executionName = executionName;
		}
	}

	public final void setImageLogData(ImmutableList imageLogData) {
		if (imageLogData == null) {
			NullPointerException exception = new NullPointerException("Null imageLogDataList");
			throw exception;
		} else {
			this.imageLogData = imageLogData;
		}
	}

	public final void setImagePredictionLogData(ImmutableList imagePredictionLogData) {
		if (imagePredictionLogData == null) {
			NullPointerException exception = new NullPointerException("Null imagePredictionLogDataList");
			throw exception;
		} else {
			this.imagePredictionLogData = imagePredictionLogData;
		}
	}

	public final void setVibratorLogData(ImmutableList vibratorLogData) {
		if (vibratorLogData == null) {
			NullPointerException exception = new NullPointerException("Null vibratorLogDataList");
			throw exception;
		} else {
			this.vibratorLogData = vibratorLogData;
		}
	}

	private ExecutionName checkerName = ExecutionName.DEFAULT;
	private ExecutionName executionId = ExecutionName.DEFAULT;
	private String assistantRunner = "";
	private String patternName = "";
	private String message = "";
	private ImmutableList cameraResults = ImmutableList.of();
	private ImmutableList detectionParams = ImmutableList.of();
	private ImmutableMap params = ImmutableMap.of();
	private String deviceModel = "";
	private ImmutableMap audioInfo = ImmutableMap.of();
	private ImmutableList recordingResults = ImmutableList.of();

	/** = setExecutionName (the camera, display and audio runners' name). */
	public final void setName(ExecutionName executionName) {
		setExecutionName(executionName);
	}

	/** The step the message reports; the step names are CheckerStatus names. */
	public final void setState(ExecutionState state) {
		this.checkerStatus = CheckerStatus.valueOf(state.name());
	}

	@Override
	public final void setStatus(ExecutionStatus status) {
		this.checkerStatus = CheckerStatus.valueOf(status.name());
	}

	@Override
	public final void setCheckerName(ExecutionName checkerName) {
		this.checkerName = checkerName;
	}

	/** The execution the golden unit pairs this message with. */
	public final void setExecutionId(ExecutionName executionId) {
		this.executionId = executionId;
	}

	/** The class name of the golden-unit runner that works with this one. */
	public final void setAssistantRunner(String assistantRunner) {
		this.assistantRunner = assistantRunner;
	}

	/** The pattern of the cycle (a display color or a camera pattern name). */
	public final void setPatternName(String patternName) {
		this.patternName = patternName;
	}

	@Override
	public final void setMessage(String message) {
		this.message = message;
	}

	/** The camera checker's results (its captures and their analysis). */
	public final void setCameraResults(ImmutableList cameraResults) {
		this.cameraResults = cameraResults;
	}

	/** The detection parameters the golden unit analyses the display captures with. */
	public final void setDetectionParams(ImmutableList detectionParams) {
		this.detectionParams = detectionParams;
	}

	/** Named capture parameters for the golden unit (for example cameraIso). */
	/** The device model of the test unit (Build.MODEL). */
	public final void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel == null ? "" : deviceModel;
	}

	/** The test unit's audio settings (AudioInfoProvider); the message carries them as its extras. */
	public final void setAudioInfo(ImmutableMap audioInfo) {
		this.audioInfo = audioInfo == null ? ImmutableMap.of() : audioInfo;
	}

	/** The test unit's results of its own recording (RecorderAutoChecker.getResults). */
	public final void setRecordingResults(ImmutableList recordingResults) {
		this.recordingResults = recordingResults == null ? ImmutableList.of() : recordingResults;
	}

	public final void setParams(ImmutableMap params) {
		this.params = params;
	}

	private ExecutionResult withStepDetails(ExecutionResult result) {
		result.checkerName = this.checkerName;
		result.executionId = this.executionId;
		result.assistantRunner = this.assistantRunner;
		result.patternName = this.patternName;
		result.message = this.message;
		result.cameraResults = this.cameraResults;
		result.detectionParams = this.detectionParams;
		result.params = this.params;
		// The parts that a message names on MessageItems as well (a golden runner reads them there).
		((MessageItems) result).executionId = this.executionId;
		result.properties = this.params;
		result.extras = this.audioInfo;
		result.deviceModel = this.deviceModel;
		result.recordingResults = this.recordingResults;
		withAudioParts(result);
		return result;
	}
}
