package unnamed;

import com.google.common.flogger.GoogleLogger;

/** The log of the audio isolation part of the chamber's server configuration (AudioIsolationFieldOperation). */
public final class ChamberAudioIsolationFieldOperation {

    public static final GoogleLogger LOG = AudioIsolationFieldOperation.logger;

    private ChamberAudioIsolationFieldOperation() {
    }
}
