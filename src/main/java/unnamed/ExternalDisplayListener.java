/*
 * Connects display hot-plug events to the USB-C display checker. It listens to the DisplayManager
 * only between the activity's resume and pause. When a display is added, it asks the user through
 * a confirm dialog. When one is removed, it dismisses any such dialog and lets the activity handle
 * the loss. The dialog is stored in the activity's mirroringDialog, which is where later display
 * events, the countdown timer and the activity find it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import android.hardware.display.DisplayManager;

import com.google.android.apps.diagnosticstool.checker.externaldisplay.UsbCDisplayCheckerActivity;

public final class ExternalDisplayListener implements DisplayManager.DisplayListener, DefaultLifecycleObserver {
    final UsbCDisplayCheckerActivity activity;

    public ExternalDisplayListener(UsbCDisplayCheckerActivity activity) {
        this.activity = activity;
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int displayId) {
        UsbCDisplayCheckerActivity.logger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/externaldisplay/UsbCDisplayCheckerActivity$DisplayObserver", "onDisplayAdded", 245, "UsbCDisplayCheckerActivity.kt").log("Display #%d added.", displayId);
        UsbCDisplayCheckerActivity context = this.activity;
        // Each added display replaces the dialog: an earlier one is dismissed first, so only the
        // newest is shown and stored.
        ConfirmDialogFragment prevDialog = context.mirroringDialog;
        if (prevDialog != null) {
            prevDialog.dismiss();
        }
        String description = context.getString(2132017927);
        // getClass() works as a null check here: it throws NullPointerException if the string is
        // null.
        description.getClass();
        // The user's answer goes to MirroringResultCallback, which records it as the
        // SCREEN_MIRRORING result.
        MirroringResultCallback callback = new MirroringResultCallback(context);
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(context.getString(2132017375), description, callback);
        dialog.prepare();
        dialog.show(context.getSupportFragmentManager(), ConfirmDialogFragment.EMPTY);
        context.mirroringDialog = dialog;
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int displayId) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int displayId) {
        UsbCDisplayCheckerActivity.logger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/externaldisplay/UsbCDisplayCheckerActivity$DisplayObserver", "onDisplayRemoved", 263, "UsbCDisplayCheckerActivity.kt").log("Display #%d removed.", displayId);
        UsbCDisplayCheckerActivity context = this.activity;
        if (context.mirroringDialog != null) {
            context.dismissMirroringDialog();
        }
        // handleDisplayRemoved runs on every removal, whether or not a dialog was open.
        context.handleDisplayRemoved();
    }

    @Override // unnamed.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override // unnamed.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
    }

    @Override // unnamed.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        UsbCDisplayCheckerActivity context = this.activity;
        DisplayManager mgr = context.displayManager;
        // Kotlin lateinit check: throwUninitializedPropertyAccessException always throws, so the
        // null assignment is never reached and the activity's displayManager must be set before
        // the first resume.
        if (mgr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("displayManager");
            mgr = null;
        }
        // With a null handler, callbacks are delivered on the calling thread's looper, which for a
        // lifecycle callback is the main thread.
        mgr.registerDisplayListener(this, null);
    }

    @Override // unnamed.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
    }

    @Override // unnamed.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
        UsbCDisplayCheckerActivity context = this.activity;
        DisplayManager mgr = context.displayManager;
        if (mgr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("displayManager");
            mgr = null;
        }
        mgr.unregisterDisplayListener(this);
    }

    @Override // unnamed.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
    }
}
