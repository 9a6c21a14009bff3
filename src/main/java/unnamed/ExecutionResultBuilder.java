package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Collects the nine properties of an ExecutionResult, and build succeeds only when every one is
 * set.
 */
public final class ExecutionResultBuilder {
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
	public final MessageItems build() {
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
											return (MessageItems) value;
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
}
