/*
 * Runs the rear camera auto check with a CameraAutoChecker that is created on the first prepare
 * and reused after that. prepare sets an empty capture mode and the hardware spec list, and start
 * begins the capture. analyze reports COMPLETED with the checker's results, extra info and
 * predictions, while finish reports FINISHED without touching any view. prepare must run before
 * start or analyze, since both reach the checker through a getter that throws while it is unset.
 */
package com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BaseActivity;
import unnamed.BaseRunner;
import unnamed.CameraAutoChecker;
import unnamed.CheckDataBuilder;
import unnamed.CheckerStatus;
import com.google.common.collect.ImmutableList;
import unnamed.MessageItems;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RunnerStatusCallback;
import unnamed.RunnerStep;

public final class RearCameraRunner extends BaseRunner {
      public CameraAutoChecker cameraAutoChecker;
      /**
       * Empty until setHardwareSpecList is called; it is read on each prepare, so set it before
       * that call.
       */
      private ImmutableList<HardwareSpec> hardwareSpecs;
      private AtomicBoolean checkerInitialized;

        public RearCameraRunner(BaseActivity activity, RunnerStatusCallback callback) {
          super(activity, callback);
          this.hardwareSpecs = ImmutableList.of();
          this.checkerInitialized = new AtomicBoolean(false);
        }

          @Override
          protected MessageItems analyze() {
              CheckDataBuilder builder = MessageItems.builder();
              builder.setTestType(this.getExecutionName());
              builder.setStatus(CheckerStatus.COMPLETED);
              builder.setCheckResults(this.getCameraAutoChecker().getCheckResults());
              builder.setExtraInfo(this.getCameraAutoChecker().getExtraInfo());
              // Unlike the front runner, this also reads the checker's predictions field directly
              // and adds it to the message.
              builder.setPredictions(this.getCameraAutoChecker().predictions);
              return builder.build();
          }

          @Override
          protected MessageItems finish() {
              CheckDataBuilder builder = MessageItems.builder();
              builder.setTestType(this.getExecutionName());
              builder.setStatus(CheckerStatus.FINISHED);
              return builder.build();
          }

      public final CameraAutoChecker getCameraAutoChecker() {
          CameraAutoChecker cameraAutoChecker = this.cameraAutoChecker;
          // Intrinsics throws here, so the return below is reached only with a non-null checker.
          if (cameraAutoChecker == null) {
              Intrinsics.throwUninitializedPropertyAccessException("cameraAutoChecker");
            }
          return cameraAutoChecker;
        }

      public final AtomicBoolean getCheckerInitialized() {
          return this.checkerInitialized;
        }

          @Override
          protected void prepare() {
              // getAndSet lets only the first prepare construct the checker, even under concurrent
              // calls.
              if (!this.checkerInitialized.getAndSet(true)) {
                  this.setCameraAutoChecker(new CameraAutoChecker(this.getActivityReference().get(), new RunnerStep(this, 4), this.getExecutionName()));
                }
              // The spec list is applied again on every prepare, which picks up any list set since
              // the last call.
              this.getCameraAutoChecker().setCaptureMode("");
              this.getCameraAutoChecker().setCameraList(this.hardwareSpecs);
            }

      public final void setCameraAutoChecker(CameraAutoChecker cameraAutoChecker) {
          cameraAutoChecker.getClass();
          this.cameraAutoChecker = cameraAutoChecker;
        }

      public final void setCheckerInitialized(AtomicBoolean atomicBoolean) {
          atomicBoolean.getClass();
          this.checkerInitialized = atomicBoolean;
        }

          @Override
          public void setHardwareSpecList(ImmutableList<HardwareSpec> list) {
              list.getClass();
              this.hardwareSpecs = list;
            }

          @Override
          protected void start() {
              this.getCameraAutoChecker().prepareCapture();
            }
}
