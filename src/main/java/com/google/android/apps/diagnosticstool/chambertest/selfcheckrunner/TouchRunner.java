/*
 * Runs the automatic touch check. prepare builds a single TouchAutoChecker and shows a full-screen
 * image view. start asks the application's PSS service to run the check and blocks until the
 * service answers or 50 seconds pass. analyze turns the checker's resultCode into one pass or fail
 * entry, using its checkItem and message, and finish hides the view. prepare must come before
 * start or analyze, because the checker is created there.
 */
package com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BaseActivity;
import unnamed.BaseRunner;
import unnamed.CheckDataBuilder;
import unnamed.CheckResultBuilder;
import unnamed.CheckerStatus;
import unnamed.DiagnosticResult;
import com.google.common.collect.ImmutableList;
import unnamed.MessageItems;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RunnerStep;
import unnamed.RunnerStatusCallback;
import unnamed.TestType;
import unnamed.TouchAutoChecker;
import unnamed.ViewCompatHelper;

public final class TouchRunner extends BaseRunner {
      public TouchAutoChecker touchAutoChecker;
      /**
       * Looked up once in the constructor under the same id the front camera runner uses, then
       * shown or hidden on the UI thread.
       */
      private final ImageView fullScreenImageView;
      /**
       * Set to true by the first prepare so that repeated prepares keep the same checker.
       */
      private AtomicBoolean checkerInitialized;

        public TouchRunner(BaseActivity activity, RunnerStatusCallback callback) {
          super(activity, callback);
          activity.getClass();
          callback.getClass();
          // The layout must hold an ImageView under this id, or the cast fails at construction.
          View view = activity.findViewById(2131362008);
          view.getClass();
          this.fullScreenImageView = (ImageView) view;
          this.checkerInitialized = new AtomicBoolean(false);
        }

      private static final void showImage(TouchRunner instance) {
          instance.fullScreenImageView.setVisibility(View.VISIBLE);
          instance.fullScreenImageView.setBackgroundColor(-16777216);
        }

      private static final void hideImage(TouchRunner instance) {
          instance.fullScreenImageView.setVisibility(View.INVISIBLE);
          // Besides hiding the view, this resets the background to a different colour from the one
          // showImage sets.
          instance.fullScreenImageView.setBackgroundColor(-1);
        }

      public final AtomicBoolean getCheckerInitialized() {
          return this.checkerInitialized;
        }

      public final TouchAutoChecker getTouchAutoChecker() {
          TouchAutoChecker touchAutoChecker = this.touchAutoChecker;
          if (touchAutoChecker == null) {
              Intrinsics.throwUninitializedPropertyAccessException("touchAutoChecker");
            }
          return touchAutoChecker;
        }

          @Override
          protected MessageItems analyze() {
              CheckDataBuilder builder = MessageItems.builder();
              // The test type is fixed to AUTO_TOUCH here rather than taken from getExecutionName,
              // as the camera runners do.
              builder.setTestType(TestType.AUTO_TOUCH);
              builder.setStatus(CheckerStatus.COMPLETED);
              TouchAutoChecker touchAutoChecker = this.getTouchAutoChecker();
              // Any code other than 1 becomes fail, including the codes 6, 7 and 8 that start
              // reports on its failure paths.
              int resultCode = touchAutoChecker.resultCode;
              CheckResultBuilder resultBuilder = DiagnosticResult.builder();
              resultBuilder.setItemName(touchAutoChecker.checkItem.itemName);
              // Result code 1 means the touch check passed.
              resultBuilder.setResult(resultCode != 1 ? "fail" : "pass");
              resultBuilder.setMessage(touchAutoChecker.message);
              // Always a one-entry result list, built from the checker's item name and message.
              builder.setCheckResults(ImmutableList.of(resultBuilder.build()));
              return builder.build();
          }

          @Override
          protected MessageItems finish() {
              BaseActivity activity = this.getActivityReference().get();
              if (activity != null) {
                  // Skipped when the activity reference has been cleared; the FINISHED message is
                  // returned either way.
                  activity.runOnUiThread(() -> hideImage(this));
                }
              CheckDataBuilder builder = MessageItems.builder();
              builder.setTestType(TestType.AUTO_TOUCH);
              builder.setStatus(CheckerStatus.FINISHED);
              return builder.build();
          }

          @Override
          protected void prepare() {
              // getAndSet keeps a single checker even if prepare runs again or concurrently; the
              // activity passed in may be null here.
              if (!this.checkerInitialized.getAndSet(true)) {
                  this.setTouchAutoChecker(new TouchAutoChecker(this.getActivityReference().get(), new RunnerStep(this, 5), this.getExecutionName()));
                }
              BaseActivity activity = this.getActivityReference().get();
              if (activity != null) {
                  activity.runOnUiThread(() -> showImage(this));
                }
            }

      public final void setCheckerInitialized(AtomicBoolean atomicBoolean) {
          atomicBoolean.getClass();
          this.checkerInitialized = atomicBoolean;
        }

      public final void setTouchAutoChecker(TouchAutoChecker touchAutoChecker) {
          touchAutoChecker.getClass();
          this.touchAutoChecker = touchAutoChecker;
        }

          @Override
          protected void start() {
              TouchAutoChecker touchAutoChecker = getTouchAutoChecker();
              DiagnosticsToolApplication application = (DiagnosticsToolApplication) touchAutoChecker.context.getApplicationContext();
              // Without the service, start reports code 8 and returns at once, with no wait.
              if (application.isPssServiceAvailable()) {
                  Bundle bundle = new Bundle();
                  ViewCompatHelper.putInt("signalTypeId", 12, bundle);
                  ViewCompatHelper.putInt("serviceApiId", 3, bundle);
                  // A false return reports code 7 and skips the wait entirely.
                  if (!application.callServiceApi(12, 12, 3, bundle, touchAutoChecker.serviceCallback)) {
                      touchAutoChecker.reportResult(7, "Call boostDataLayer service API failed");
                      return;
                  }
                  // Wait up to 50 seconds for the service to report the touch result.
                  try {
                      // Blocks the calling thread. A false return from await is recorded as code 6
                      // with an empty message, while on a true return start records nothing
                      // itself.
                      if (!touchAutoChecker.latch.await(50000L, TimeUnit.MILLISECONDS)) {
                          touchAutoChecker.reportResult(6, "");
                      }
                      return;
                  } catch (InterruptedException e) {
                      TouchAutoChecker.logger.atSevere().withCause(e)
                              .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/touch/TouchAutoChecker",
                              "startCheck", 84, "TouchAutoChecker.java").log("Start auto touch error");
                      // An interrupted wait is logged and recorded as code 7 with its own message.
                      touchAutoChecker.reportResult(7, "InterruptedException on api waiting");
                      return;
                  }
              }
              touchAutoChecker.reportResult(8, "PSS service is not available");
            }
}
