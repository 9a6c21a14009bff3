/*
 * Routes button clicks for several screens through one listener class. The constructor stores the
 * screen as a ContextWrapper together with an integer kind, and onClick switches on that kind,
 * casts the stored target to the activity type that kind expects, and acts on that activity's
 * fields. Kind 0 starts and binds the guide's media-combo service with a copy of the step list.
 * Kinds 2 and 3 record a pass or fail on the guide screen. Kinds 14 to 16 drive the
 * video-recording step, or record a result on other check screens.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2VideoActivity;
import com.google.android.apps.diagnosticstool.checker.mediacombo.common.MediaComboGuideService;
import com.google.android.apps.diagnosticstool.checker.mic.MicrophoneCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.nfcdetect.NfcCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.pin.PinCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.reversecharging.ReverseChargingCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.activeedge.ActiveEdgeCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.hallsensor.HallSensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sim.SimCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.touchpanel.TouchPanelCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.vbkey.VbKeyCheckerActivity;
import com.google.android.apps.diagnosticstool.login.EndUserLoginActivity;
import com.google.android.apps.diagnosticstool.login.FactoryLoginActivity;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.ArrayList;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.collect.ImmutableList;

/**
 * One instance serves one button role, because the kind is fixed when the listener is built.
 */
public final class ClickListener implements View.OnClickListener {

  /**
   * The screen the click acts on. Each case casts it to a concrete activity type, so it must match
   * caseId or the cast throws ClassCastException before anything happens.
   */
  public final ContextWrapper target;
  /**
   * Chooses the branch in onClick. It never changes after construction.
   */
  private final int caseId;
  public ClickListener(ContextWrapper target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // Each branch reads and writes fields of the cast activity directly, so the order of steps
    // inside a branch is the order the activity sees the changes.
    switch(caseId) {
      case 0: {
        GuideActivity activity = (GuideActivity) target;
        // Disabled before the service starts, so repeat taps on this button do nothing until
        // something enables it again.
        activity.startButton.setEnabled(false);
        Intent intent =
            new Intent(activity.getApplicationContext(), MediaComboGuideService.class);
        // The list is copied into a new ArrayList because putParcelableArrayListExtra takes an
        // ArrayList. The steps reach the service under the key step_list.
        intent.putParcelableArrayListExtra("step_list", new ArrayList<>(activity.items));
        // The same intent both starts the service and binds to it. The binding goes through the
        // application context and reports to the guide's serviceConnection.
        activity.startService(intent);
        ServiceConnection connection = activity.serviceConnection;
        activity.getApplicationContext().bindService(intent, connection, 1);
        break;
      }

      // Kind 15 serves two kinds of screen, told apart by the runtime type of target.
      case 15: {
        // The video step's replay button plays the recorded clip again.
        if (target instanceof Camera2VideoActivity) {
          ((Camera2VideoActivity) target).replayVideo();
          break;
        }
        // On other check screens this button means pass. The status is written first so that
        // onTimerFinished, called next, sees it.
        BaseCheckActivity activity = (BaseCheckActivity) target;
        activity.checkStatus = "pass";
        activity.onTimerFinished();
        break;
      }

      // Kind 16 also splits by runtime type: it finishes the video step, or on other check screens
      // it records a fail and opens triage.
      case 16: {
        // The video step's finish button: the clip was recorded and played back.
        if (target instanceof Camera2VideoActivity) {
          ((Camera2VideoActivity) target).finishWithResult("pass");
          break;
        }
        BaseCheckActivity activity = (BaseCheckActivity) target;
        activity.checkStatus = "fail";
        DiagnosticsToolApplication application =
            (DiagnosticsToolApplication) activity.getApplicationContext();
        // titleHolder holds a resource id. The same id picks the triage list from the application
        // and is resolved to the title text passed to the triage screen.
        ValueHolder titleState = activity.titleHolder;
        ImmutableList triage =
            application.getTriageList((Integer)
                titleState.getValue());
        String string = activity.getResources().getString((Integer)
            titleState.getValue());
        BaseCheckerActivity checkerActivity = (BaseCheckerActivity) target;
        TriageUtils.openTriageActivity(checkerActivity, string, triage, false);
        break;
      }

      case 1: {
          throw new UnsupportedOperationException("ClickListener kind 1: nothing in the tree creates it, see ClickListenerSpare");
      }

      case 2: {
        // The state is set before onTimerFinished so that call sees pass. Kind 3 below does the
        // same with fail.
        final GuideActivity guideActivity = ((GuideActivity) target);String pass = "pass";
        guideActivity.state = pass;
        guideActivity.onTimerFinished();
        break;
      }

      case 3: {
        final GuideActivity guideActivity = (GuideActivity) target;
        guideActivity.state = "fail";
        guideActivity.onTimerFinished();
        break;
      }

      case 4: {
          throw new UnsupportedOperationException("ClickListener kind 4: nothing in the tree creates it, see ClickListenerSpare");
      }

      case 5: {
          throw new UnsupportedOperationException("ClickListener kind 5: nothing in the tree creates it, see ClickListenerSpare");
      }

      case 6: {
          throw new UnsupportedOperationException("ClickListener kind 6: nothing in the tree creates it, see ClickListenerSpare");
      }

      case 7: {
          throw new UnsupportedOperationException("ClickListener kind 7: nothing in the tree creates it, see ClickListenerSpare");
      }

      case 8: {
          throw new UnsupportedOperationException("ClickListener kind 8: nothing in the tree creates it, see ClickListenerSpare");
      }

      case 9: {
          throw new UnsupportedOperationException("ClickListener kind 9: nothing in the tree creates it, see ClickListenerSpare");
      }

      case 10: {
          throw new UnsupportedOperationException("ClickListener kind 10: nothing in the tree creates it, see ClickListenerSpare");
      }

      case 11: {
          throw new UnsupportedOperationException("ClickListener kind 11: nothing in the tree creates it, see ClickListenerSpare");
      }

      case 12: {
          throw new UnsupportedOperationException("ClickListener kind 12: nothing in the tree creates it, see ClickListenerSpare");
      }

      case 13: {
          throw new UnsupportedOperationException("ClickListener kind 13: nothing in the tree creates it, see ClickListenerSpare");
      }

      case 14: {
        // The video step's camera-name button: starts or stops the recording.
        ((Camera2VideoActivity) target).toggleRecording();
        break;
      }

      case 17: {
          throw new UnsupportedOperationException("ClickListener kind 17: nothing in the tree creates it, see ClickListenerSpare");
      }

      case 18: {
          throw new UnsupportedOperationException("ClickListener kind 18: nothing in the tree creates it, see ClickListenerSpare");
      }

      case 19: {
          throw new UnsupportedOperationException("ClickListener kind 19: nothing in the tree creates it, see ClickListenerSpare");
      }

      default: {
          throw new UnsupportedOperationException("ClickListener default kind: nothing in the tree creates it, see ClickListenerSpare");
      }
    }
  }
}
