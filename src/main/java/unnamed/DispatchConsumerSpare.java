package unnamed;

/**
 * The case of DispatchConsumer that nothing in the tree creates: kind 17, made only by
 * MicCheckCallback (another version's microphone verdict handler, the spare twin of
 * MicResultListener), which sets MicCheckRunner's triage stage (MicCheckRunner is the spare twin of
 * MicCheckController); kept out of the build.
 */
final class DispatchConsumerSpare {

    // kind 17
    static void kind_17() {
                ((MicCheckRunner) this.target).stage = ((Integer) ((Map.Entry) obj).getValue()).intValue();
                return;
    }
}
