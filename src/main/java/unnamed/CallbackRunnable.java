package unnamed;


import android.os.Bundle;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

/**
 * Runs the action chosen by caseId, and target must be the type that case casts it to, or a
 * ClassCastException follows.
 */
public final class CallbackRunnable implements Runnable {

	private final int caseId;
	public final Object target;

	public CallbackRunnable(Object target, int caseId) {
		this.caseId = caseId;
		this.target = target;
	}

	/**
	 * The upload confirmation's end (SuccessCallback kind 8, ErrorCallback kind 9), run on the UI
	 * thread once the request is over: state is the ConfirmationState, activity the screen that
	 * sent the request, handler what the step does then. Null for the other kinds.
	 */
	private ConfirmationState uploadState;
	private BaseActivity uploadActivity;
	private ResponseHandler uploadHandler;

	public CallbackRunnable(Object state, Object activity, Object handler, int caseId, short[] overloadTag) {
		this(state, caseId);
		this.uploadState = (ConfirmationState) state;
		this.uploadActivity = (BaseActivity) activity;
		this.uploadHandler = (ResponseHandler) handler;
	}

	/**
	 * Kind 8 (success) hands the step's response to the handler; kind 9 (error) only ends the
	 * request. Nothing is done once the screen is finishing: its status dialog is gone with it.
	 */
	private void finishUpload() {
		if (this.uploadActivity.isFinishing() || this.uploadActivity.isDestroyed()) {
			return;
		}
		if (this.caseId == 8) {
			this.uploadHandler.onResult(this.uploadState.result);
		} else {
			this.uploadHandler.onComplete();
		}
	}

	@Override
	public final void run() {
		if (this.uploadHandler != null) {
			finishUpload();
			return;
		}
		switch (this.caseId) {
			case 0: {
				throw new UnsupportedOperationException("CallbackRunnable kind 0: nothing in the tree creates it, see CallbackRunnableSpare");
			}
			case 1: {
				throw new UnsupportedOperationException("CallbackRunnable kind 1: nothing in the tree creates it, see CallbackRunnableSpare");
			}
			case 2:
				throw new UnsupportedOperationException("CallbackRunnable kind 2: nothing in the tree creates it, see CallbackRunnableSpare");
			case 3:
				throw new UnsupportedOperationException("CallbackRunnable kind 3: nothing in the tree creates it, see CallbackRunnableSpare");
			case 4:
				throw new UnsupportedOperationException("CallbackRunnable kind 4: nothing in the tree creates it, see CallbackRunnableSpare");
			case 5:
				throw new UnsupportedOperationException("CallbackRunnable kind 5: nothing in the tree creates it, see CallbackRunnableSpare");
			case 6:
				throw new UnsupportedOperationException("CallbackRunnable kind 6: nothing in the tree creates it, see CallbackRunnableSpare");
			case 7:
				throw new UnsupportedOperationException("CallbackRunnable kind 7: nothing in the tree creates it, see CallbackRunnableSpare");
			case 8:
				throw new UnsupportedOperationException("CallbackRunnable kind 8: nothing in the tree creates it, see CallbackRunnableSpare");
			case 9:
				throw new UnsupportedOperationException("CallbackRunnable kind 9: nothing in the tree creates it, see CallbackRunnableSpare");
			case 10:
				throw new UnsupportedOperationException("CallbackRunnable kind 10: nothing in the tree creates it, see CallbackRunnableSpare");
			case 11:
				throw new UnsupportedOperationException("CallbackRunnable kind 11: nothing in the tree creates it, see CallbackRunnableSpare");
			case 12:
				throw new UnsupportedOperationException("CallbackRunnable kind 12: nothing in the tree creates it, see CallbackRunnableSpare");
			case 13:
				throw new UnsupportedOperationException("CallbackRunnable kind 13: nothing in the tree creates it, see CallbackRunnableSpare");
			case 14: {
				throw new UnsupportedOperationException("CallbackRunnable kind 14: nothing in the tree creates it, see CallbackRunnableSpare");
			}
			case 15:
				throw new UnsupportedOperationException("CallbackRunnable kind 15: nothing in the tree creates it, see CallbackRunnableSpare");
			case 16:
				throw new UnsupportedOperationException("CallbackRunnable kind 16: nothing in the tree creates it, see CallbackRunnableSpare");
			case 17: {
				throw new UnsupportedOperationException("CallbackRunnable kind 17: nothing in the tree creates it, see CallbackRunnableSpare");
			}
			case 18:
				((BatteryHealthChecker) target).failed = true;
				return;
			case 19:
				throw new UnsupportedOperationException("CallbackRunnable kind 19: nothing in the tree creates it, see CallbackRunnableSpare");
			default: {
				// Kind 20: the ultrasonic calibration host's recovery, once the BGE deletion has
				// reported (CalibrationCallback 1). It asks for a BGE calibration (method 2); when
				// that reports, CalibrationCallback 4 waits and starts bin 0 calibration again.
				if (target instanceof CalibrationHost) {
					CalibrationHost host = (CalibrationHost) target;
					String taskName = "BGE calibration";
					CalibrationTask task = new CalibrationTask(host, taskName, new CalibrationCallback(host, 4));
					Bundle bundle = new Bundle();
					bundle.putInt("input_hardware_type", 2);
					bundle.putInt("input_ultrasonic_method_id", 2);
					host.checkApiResult(((DiagnosticsToolApplication) host.service.target)
							.requestSignalTask(9, 9, 3, bundle, task), taskName);
					return;
				}
				throw new UnsupportedOperationException("CallbackRunnable default: nothing in the tree creates it, see CallbackRunnableSpare");
			}
		}
	}
}
