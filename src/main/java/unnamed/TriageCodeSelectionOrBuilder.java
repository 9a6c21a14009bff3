package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** The read side of a TriageCodeSelection message (a chosen triage code: its two string fields). */
public interface TriageCodeSelectionOrBuilder extends MessageLiteOrBuilder {
}
