package unnamed;

import java.util.Objects;

/**
 * One recording the chamber's audio isolation expects: the execution that records it (speaker,
 * top speaker or receiver), the channel (component) and the audio part it tests. Its name, such as
 * "speaker_0" or "top_speaker_2", keys the part's entries in the server's sensor tables and in the
 * isolator's results; callers read it under key, getKey, name or getSensorName.
 */
public final class AnalysisRequest {

    public final ExecutionName execution;
    public final int componentId;
    public final AudioIsolationType audioType;

    public AnalysisRequest(ExecutionName execution, int componentId, AudioIsolationType audioType) {
        this.execution = execution;
        this.componentId = componentId;
        this.audioType = audioType;
    }

    /** The part's label and the channel, such as "receiver_1". */
    public final String name() {
        return this.audioType.label + "_" + this.componentId;
    }

    public final String key() {
        return name();
    }

    public final String getKey() {
        return name();
    }

    public final String getSensorName() {
        return name();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AnalysisRequest)) {
            return false;
        }
        AnalysisRequest other = (AnalysisRequest) o;
        return execution == other.execution && componentId == other.componentId && audioType == other.audioType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(execution, componentId, audioType);
    }

    @Override
    public String toString() {
        return "AnalysisRequest{" + name() + ", execution=" + execution + "}";
    }
}
