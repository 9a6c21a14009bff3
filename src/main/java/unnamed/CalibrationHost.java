/*
 * Runs the ultrasonic fingerprint calibration inspection through the application's signal-task
 * calls and reports a result value. start resets per-run state and queues the first step on a
 * single-thread executor. Each step sends a request with a CalibrationTask, whose completion
 * records an UdfpsApiResult and runs the next CalibrationCallback. Those tasks fill the shared
 * results list and resultsByName map. reportResult serializes the list to JSON for messageLiveData
 * before passing the value to resultCallback.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.time.Duration;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class CalibrationHost extends InspectionBase {
   public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/biometric/UltrasonicUdfpsAutoInspectionByBoostDataLayer");
   /**
    * 30 seconds; case 4 of CalibrationCallback sleeps this long before calibrating bin 0 again.
    */
   public static final Duration waitDuration;
   /**
    * US symbols make decimals print with a period, with at most three fraction digits.
    */
   public static final DecimalFormat decimalFormat;
   private static final ExclusionStrategy fieldFilter;
   private static final FieldNamingStrategy valueCheck;
   private static final Gson gson;
   /**
    * Counts recovery rounds; start resets it to 0, and CalibrationTask reads it for every result
    * it records.
    */
   final AtomicInteger retryCount = new AtomicInteger(0);
   ExecutorService executor;
   /**
    * CalibrationTask only updates keys put in the constructor, so this map tracks just the bin 0
    * and contamination detection results that decide pass or fail.
    */
   final Map resultsByName = new HashMap();
   /**
    * Every task result in arrival order, including retries; start clears it.
    */
   public final List results = new ArrayList();
   private final DiagnosticsToolApplication app;
   public final WindowSession service;
   private final CheckerViewModel viewModel;

   static {
      waitDuration = Duration.ofSeconds(30L);
      decimalFormat = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
      fieldFilter = new IgnoredFieldFilter2();
      valueCheck = new EnumAdapter(3);
      // The resulting Gson formats Double values through the adapter, drops the fields the filter
      // names and renames fields with the naming strategy; reportResult uses it.
      GsonBuilder builder = new GsonBuilder();
      builder.registerTypeAdapter(Double.class, new DoubleAdapter(3));
      builder.addSerializationExclusionStrategy(fieldFilter);
      builder.setFieldNamingStrategy(valueCheck);
      gson = builder.create();
   }

   public CalibrationHost(Context context, ResultReporter resultReporter, CheckerViewModel viewModel) {
      super(context, resultReporter);
      this.executor = Executors.newSingleThreadExecutor();
      DiagnosticsToolApplication application = (DiagnosticsToolApplication)context.getApplicationContext();
      this.app = application;
      this.service = new WindowSession((Object) application, (byte[]) null);
      this.viewModel = viewModel;
      Map resultsByName = this.resultsByName;
      // Seeded with default results so both keys exist before any task runs, because
      // CalibrationTask only replaces keys that are already present.
      resultsByName.put("bin 0 calibration test", UdfpsApiResult.builder().build());
      resultsByName.put("contamination detection test", UdfpsApiResult.builder().build());
   }

   @Override
   public final void start() {
      DiagnosticsToolApplication application = this.app;
      // If the data layer is not connected, the inspection fails at once with 0.
      if (!application.boostDataLayer.isConnected()) {
         this.reportResult(0);
      } else {
         // stop shuts the executor down, so a start after stop needs a new executor.
         if (this.executor.isShutdown() || this.executor.isTerminated()) {
            this.executor = Executors.newSingleThreadExecutor();
            logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/UltrasonicUdfpsAutoInspectionByBoostDataLayer", "start", 117, "UltrasonicUdfpsAutoInspectionByBoostDataLayer.java").log("Created a new single thread executor.");
         }

         this.retryCount.set(0);
         this.results.clear();
         ExecutorService executorService = this.executor;
         // Kind 2 calls startBin0Calibration on the executor thread.
         executorService.execute(new CalibrationCallback(this, 2));
      }
   }

   @Override
   public final void stop() {
      this.executor.shutdown();
      logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/UltrasonicUdfpsAutoInspectionByBoostDataLayer", "stop", 127, "UltrasonicUdfpsAutoInspectionByBoostDataLayer.java").log("Call stop() and executor.shutdown()");
   }

   /**
    * On a false return, logs the request name and ends the run with 0. A true return does nothing,
    * which leaves the task's completion to continue the chain.
    */
   public final void checkApiResult(boolean succeeded, String apiName) {
      if (succeeded) {
         return;
      }
      GoogleLogger.Api logApi = logger.atSevere();
      logApi.withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/UltrasonicUdfpsAutoInspectionByBoostDataLayer", "handleApiCallResult", 248, "UltrasonicUdfpsAutoInspectionByBoostDataLayer.java").log("Failed to call BDL API [%s].", apiName);
      this.reportResult(0);
   }

   public final void reportResult(int value) {
      List resultList = this.results;
      // postValue, unlike setValue, may be called from the executor thread that runs these steps.
      String json = gson.toJson(resultList);
      this.viewModel.messageLiveData.postValue(json);
      this.resultCallback.onResult(value);
   }

   public final void startBin0Calibration() {
      CalibrationTask task = new CalibrationTask(this, "bin 0 calibration test", new CalibrationCallback(this, 3));
      // Sends test 0 with a task whose completion runs kind 3, the bin 1 step.
      this.checkApiResult(this.service.sendUltrasonicTest(0, task), "bin 0 calibration test");
   }
}
