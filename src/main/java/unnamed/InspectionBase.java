/*
 * Base for automatic inspections: a subclass begins its check in start, delivers the outcome
 * through resultCallback, and ends its work in stop.
 */
package unnamed;

import android.content.Context;

public abstract class InspectionBase {
   protected final Context context;
   public final ResultReporter resultCallback;

   protected InspectionBase(Context context, ResultReporter resultCallback) {
      this.context = context;
      this.resultCallback = resultCallback;
   }

   public abstract void start();

   public abstract void stop();

   /** Stops the inspection; the name FingerprintCalibrator calls stop by. */
   public final void stop2() {
      stop();
   }
}
