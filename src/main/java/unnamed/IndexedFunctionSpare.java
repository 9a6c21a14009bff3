package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;
import com.google.android.apps.diagnosticstool.main.results.log.ImageLogData;

/**
 * Cases of IndexedFunction that nothing in the tree creates (kinds 0 and 13): another version's
 * serialisation of the image and display log data through a LogSerializer / LogSerializerConfig
 * pair this tree does not have. Kept out of the build.
 */
final class IndexedFunctionSpare {

    // case 0:
    static Object case0(Object obj) {
                    ImageLogData imageLogData = (ImageLogData) obj;
                    LogSerializerConfig config = new LogSerializerConfig();
                    return new LogSerializer(config).serialize(imageLogData);
    }

    // case 13:
    static Object case13(Object obj) {
                    DisplayLogData displayLogData = (DisplayLogData) obj;
                    LogSerializerConfig config = new LogSerializerConfig();
                    return new LogSerializer(config).serialize(displayLogData);
    }
}
