package unnamed;

import com.google.common.flogger.GoogleLogger;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * The state of the checker list that DiagnosticItemList builds from the checker activities'
 * meta-data: the items found, the pattern of a "#display#name" entry, and the log (the patterns
 * and log are those of {@link FingerprintSupport}).
 */
public final class GenerateDiagnosticItemList {

    /** The items of the last build, in the order found; DiagnosticItemList fills and trims it. */
    public static ArrayList itemList;
    public static final Pattern hashPattern = FingerprintSupport.hashPattern;
    public static final GoogleLogger generatorTag = FingerprintSupport.generatorTag;

    private GenerateDiagnosticItemList() {
    }
}
