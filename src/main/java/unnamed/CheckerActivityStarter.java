/*
 * Starts the checker activity named by a class-name string for a result, passing the check's name,
 * group data, hardware specs and progress as extras. A class that can't be found is logged and
 * nothing starts.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import com.google.common.flogger.GoogleLogger;

public final class CheckerActivityStarter {
    public static final GoogleLogger logger;

    static {
        
        logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/group/ActivityStarter");
    }

    /**
     * The context must be an Activity, or the cast before the launch throws ClassCastException
     * after the intent is built.
     */
    public static void startCheckerActivityForResult(Context context, String groupCategory, String targetClassName, String checkName, List hardwareSpecs, int checkIndex, int groupCheckerCount, String groupName) {
        
        Class targetClass;
        try {
            targetClass = Class.forName(targetClassName);
            Intent intent = new Intent(context, targetClass);
            intent.putExtra("sourceActivity", context.getClass());
            intent.putExtra("check_name", checkName);
            intent.putExtra("groupCategory", groupCategory);
            // The list is copied into an ArrayList because the extra requires one, and its
            // elements must be Parcelable.
            intent.putParcelableArrayListExtra("hardwareSpecs", new ArrayList(hardwareSpecs));
            intent.putExtra("groupCheckerCount", groupCheckerCount);
            // Progress is one-based: checkIndex 0 is sent as checkProgress 1.
            int progressValue = checkIndex + 1;
            intent.putExtra("checkProgress", progressValue);
            intent.putExtra("groupName", groupName);
            Activity sourceActivity = (Activity) context;
            // The zero-based checkIndex is the request code, so the result comes back tagged with
            // the check's position.
            sourceActivity.startActivityForResult(intent, checkIndex);

        } catch (ClassNotFoundException e) {
            // A missing class is only logged, so the caller gets no signal that nothing was
            // launched.
            AudioTextUtils.logWithCause(logger.atSevere(), "Class not found", "com/google/android/apps/diagnosticstool/group/ActivityStarter", "startCheckerActivityForResult", (char) 91, "ActivityStarter.java", e);
        }
    }
}
