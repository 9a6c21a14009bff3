/*
 * Gathers the nine fields of a ModelFrequencyProfile through setters that reject null, plus
 * several alias setters. build() constructs the profile only once every field is set. Each setter
 * replaces any earlier value, and none can clear one, so a field never goes back to unset. When
 * any field is still null, build() throws an IllegalStateException that names each missing field
 * instead of returning a partial object.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Collects the nine required parts of a MessageItems. An empty list counts as set.
 *
 * <p>The builders of the paired units' messages (ExecutionResultBuilder, InspectionResult.Builder)
 * extend it, so that ExecutionResult.builder() and InspectionResult.builder() can stand beside
 * MessageItems.builder(); they build their own message type.
 */
public class CheckDataBuilder {

    private TestType executionName;

    private CheckerStatus checkerStatus;

    private ImmutableList diagnosticResults;

    private ImmutableList audioLogs;

    private ImmutableList imageLogs;

    private ImmutableList imagePredictionLogs;

    private ImmutableList displayPredictionLogs;

    private ImmutableList displayLogs;

    private ImmutableList vibratorLogs;

    /**
     * The nested checks read each field once into a local and construct the profile only when all
     * nine are non-null; the first null falls through to the error path below.
     */
    public MessageItems build() {
        TestType testType = this.executionName;
        if (testType != null) {
            CheckerStatus status = this.checkerStatus;
            if (status != null) {
                ImmutableList diagnosticResultList = this.diagnosticResults;
                if (diagnosticResultList != null) {
                    ImmutableList audioLogDataList = this.audioLogs;
                    if (audioLogDataList != null) {
                        ImmutableList imageLogDataList = this.imageLogs;
                        if (imageLogDataList != null) {
                            ImmutableList imagePredictionLogDataList = this.imagePredictionLogs;
                            if (imagePredictionLogDataList != null) {
                                ImmutableList displayPredictionLogDataList = this.displayPredictionLogs;
                                if (displayPredictionLogDataList != null) {
                                    ImmutableList displayLogDataList = this.displayLogs;
                                    if (displayLogDataList != null) {
                                        ImmutableList vibratorLogDataList = this.vibratorLogs;
                                        if (vibratorLogDataList != null) {
                                            // Arguments follow the constructor's order: name,
                                            // status, then the seven lists from diagnostic results
                                            // to vibrator logs; swapping two lists here would
                                            // still compile, because all seven have the same type,
                                            // and their contents would be mixed up.
                                            return new ModelFrequencyProfile(testType, status, diagnosticResultList, audioLogDataList, imageLogDataList, imagePredictionLogDataList, displayPredictionLogDataList, displayLogDataList, vibratorLogDataList);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every field is checked again, not only the first null one, so the message lists all
        // missing names at once, in field order. Example: with only checkerStatus and vibratorLogs
        // unset, the message is "Missing required properties: checkerStatus vibratorLogDataList".
        StringBuilder stringBuilder = new StringBuilder();
        TestType testType2 = this.executionName;
        if (testType2 == null) {
            stringBuilder.append(" executionName");
        }
        CheckerStatus status2 = this.checkerStatus;
        if (status2 == null) {
            stringBuilder.append(" checkerStatus");
        }
        ImmutableList diagnosticResultList2 = this.diagnosticResults;
        if (diagnosticResultList2 == null) {
            // The message uses the constructor's parameter names, so the list fields appear as
            // diagnosticResultList and so on rather than under their field names.
            stringBuilder.append(" diagnosticResultList");
        }
        ImmutableList audioLogDataList2 = this.audioLogs;
        if (audioLogDataList2 == null) {
            stringBuilder.append(" audioLogDataList");
        }
        ImmutableList imageLogDataList2 = this.imageLogs;
        if (imageLogDataList2 == null) {
            stringBuilder.append(" imageLogDataList");
        }
        ImmutableList imagePredictionLogDataList2 = this.imagePredictionLogs;
        if (imagePredictionLogDataList2 == null) {
            stringBuilder.append(" imagePredictionLogDataList");
        }
        ImmutableList displayPredictionLogDataList2 = this.displayPredictionLogs;
        if (displayPredictionLogDataList2 == null) {
            stringBuilder.append(" displayPredictionLogDataList");
        }
        ImmutableList displayLogDataList2 = this.displayLogs;
        if (displayLogDataList2 == null) {
            stringBuilder.append(" displayLogDataList");
        }
        ImmutableList vibratorLogDataList2 = this.vibratorLogs;
        if (vibratorLogDataList2 == null) {
            stringBuilder.append(" vibratorLogDataList");
        }
        String str = "Missing required properties:";
        String format = str.concat(stringBuilder.toString());
        // The exception is unchecked, so a caller that skips a setter finds out only when build()
        // runs, not at compile time.
        throw new IllegalStateException(format);
    }

    public final void setAudioLogs(ImmutableList audioLogDataList) {
        // A null argument throws NullPointerException at once and leaves the earlier value
        // untouched; every setter below follows the same rule.
        if (audioLogDataList != null) {
            this.audioLogs = audioLogDataList;
        } else {
            throw new NullPointerException("Null audioLogDataList");
        }
    }

    /**
     * setStatus also lands here, so this null check covers that alias too.
     */
    public final void setCheckerStatus(CheckerStatus checkerStatus) {
        if (checkerStatus != null) {
            this.checkerStatus = checkerStatus;
        } else {
            throw new NullPointerException("Null checkerStatus");
        }
    }

    /** = setCheckerStatus (the runners' name). */
    public final void setStatus(CheckerStatus checkerStatus) {
        setCheckerStatus(checkerStatus);
    }

    /** = setExecutionName (the runners' name). */
    public final void setTestType(TestType testType) {
        setExecutionName(testType);
    }

    /** = setDiagnosticResults (the camera runners' name). */
    public final void setCheckResults(ImmutableList diagnosticResultList) {
        // Both alias setters go through setDiagnosticResults, which, unlike the other setters, is
        // not final, so a subclass override of it also catches calls made under these names.
        setDiagnosticResults(diagnosticResultList);
    }

    /** = setDiagnosticResults (the camera flash and display runners' name). */
    public final void setResults(ImmutableList diagnosticResultList) {
        setDiagnosticResults(diagnosticResultList);
    }

    /** = setDisplayPredictionLogs (the display runner's name for its prediction logs). */
    public final void setPredictionResults(ImmutableList displayPredictionLogDataList) {
        setDisplayPredictionLogs(displayPredictionLogDataList);
    }

    /** = setImageLogs: the camera runners hand over the checker's image logs as extra info. */
    public final void setExtraInfo(ImmutableList imageLogDataList) {
        setImageLogs(imageLogDataList);
    }

    /** = setImagePredictionLogs (the rear camera runner's name for the checker's predictions). */
    public final void setPredictions(ImmutableList imagePredictionLogDataList) {
        setImagePredictionLogs(imagePredictionLogDataList);
    }

    /**
     * Left overridable, unlike the other setters; an override that skips this body would leave the
     * field null and make build() fail.
     */
    public void setDiagnosticResults(ImmutableList diagnosticResultList) {
        if (diagnosticResultList != null) {
            this.diagnosticResults = diagnosticResultList;
        } else {
            throw new NullPointerException("Null diagnosticResultList");
        }
    }

    public final void setDisplayLogs(ImmutableList displayLogDataList) {
        if (displayLogDataList != null) {
            this.displayLogs = displayLogDataList;
        } else {
            throw new NullPointerException("Null displayLogDataList");
        }
    }

    /**
     * setPredictionResults lands here, so this null check covers that alias too.
     */
    public final void setDisplayPredictionLogs(ImmutableList displayPredictionLogDataList) {
        if (displayPredictionLogDataList != null) {
            this.displayPredictionLogs = displayPredictionLogDataList;
        } else {
            throw new NullPointerException("Null displayPredictionLogDataList");
        }
    }

    /**
     * setExecutionName and its alias setTestType both end here, so the null check lives in one
     * place.
     */
    public final void setExecutionName(TestType executionName) {
        if (executionName != null) {
            this.executionName = executionName;
        } else {
            throw new NullPointerException("Null executionName");
        }
    }

    /**
     * setExtraInfo lands here, so this null check covers that alias too.
     */
    public final void setImageLogs(ImmutableList imageLogDataList) {
        if (imageLogDataList != null) {
            this.imageLogs = imageLogDataList;
        } else {
            throw new NullPointerException("Null imageLogDataList");
        }
    }

    /**
     * setPredictions lands here, so this null check covers that alias too.
     */
    public final void setImagePredictionLogs(ImmutableList imagePredictionLogDataList) {
        if (imagePredictionLogDataList != null) {
            this.imagePredictionLogs = imagePredictionLogDataList;
        } else {
            throw new NullPointerException("Null imagePredictionLogDataList");
        }
    }

    /**
     * The vibrator list has no alias setter; only setVibratorLogs fills it, and build() fails
     * without it.
     */
    public final void setVibratorLogs(ImmutableList vibratorLogDataList) {
        if (vibratorLogDataList != null) {
            this.vibratorLogs = vibratorLogDataList;
        } else {
            throw new NullPointerException("Null vibratorLogDataList");
        }
    }
}
