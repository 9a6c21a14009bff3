/*
 * Starts one checker screen of a group and waits for its result. The checker class is looked up by
 * its full name, and the Intent carries the caller's class, the check and group names, the
 * category, a copy of the hardware specs, the group size and a one-based progress number. If the
 * class is missing, the error is logged and nothing starts.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** ActivityStarter for GroupCheckerManager. */
public final class ActivityStarter {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/android/apps/diagnosticstool/group/ActivityStarter");

  public static void startCheckerActivityForResult(
      Context context,
      String groupCategory,
      String packageAndCheckerName,
      String checkName,
      List hardwareSpecs,
      int requestId,
      int groupCheckerCount,
      String groupName) {

    Class<?> checker = null;
    // The context must be an Activity: the cast before startActivityForResult is outside the
    // catch, so any other context throws ClassCastException.
    try {
      checker = Class.forName(packageAndCheckerName);
      Intent intent = new Intent(context, checker);
      intent.putExtra("sourceActivity", context.getClass());
      intent.putExtra("check_name", checkName);
      intent.putExtra("groupCategory", groupCategory);
      intent.putParcelableArrayListExtra(
          "hardwareSpecs", new ArrayList<>(hardwareSpecs));
      intent.putExtra("groupCheckerCount", groupCheckerCount);
      // The progress is one more than the request id, so request 0 is sent as check 1 of
      // groupCheckerCount.
      intent.putExtra("checkProgress", requestId + 1);
      intent.putExtra("groupName", groupName);
      ((Activity) context).startActivityForResult(intent, requestId);
    } catch (ClassNotFoundException cnfe) {
      logger
                  .atSevere()
                  .withCause(cnfe)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/group/ActivityStarter",
                      "startCheckerActivityForResult",
                      91,
                      "ActivityStarter.java")
          .log("Class not found");
    }
  }
}
