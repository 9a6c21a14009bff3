/*
 * Immutable, non-null microphone id used as the key of MicResultTracker's result maps. Equality
 * and hash use only the string, so a new MicrophoneId built for a lookup finds an entry stored
 * under another instance with the same text.
 */
package unnamed;

public final class MicrophoneId {
    public final String microphoneId;
    /** = microphoneId (the microphone's name, e.g. "builtin_mic_1"), as the audio checks read it. */
    public final String name;

    public MicrophoneId() {
        // Always throws NullPointerException; instances come only from the string constructor.
        throw null;
    }

    public MicrophoneId(String microphoneId) {
        if (microphoneId != null) {
            this.microphoneId = microphoneId;
        } else {
            throw new NullPointerException("Null microphoneId");
        }
        // Assigned after the null check, so name always equals the non-null microphoneId.
        this.name = microphoneId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MicrophoneId) {
            String microphoneId = ((MicrophoneId) obj).microphoneId;
            return this.microphoneId.equals(microphoneId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1000003 ^ this.microphoneId.hashCode();
    }

    @Override
    public final String toString() {
        String str = String.format("MicrophoneId{microphoneId=", new Object[0]);
        String str2 = String.format("}", new Object[0]);
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(this.microphoneId);
        sb.append(str2);
        str = sb.toString();
        return str;
    }
}
