/*
 * Click handler whose behavior is chosen by caseId. For kind 0, which GuideIntentAdapter attaches
 * to each step's button, it starts the step's Intent when the PackageManager resolves an activity
 * for it. Otherwise it shows a non-cancelable overlay dialog naming what could not be opened. In
 * both cases it then clicks the adapter's clickTarget view if one is set. Every other kind throws
 * UnsupportedOperationException.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.main.RequestFoldStateActivity;
import com.google.android.libraries.social.licenses.LicenseActivity;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import com.google.android.apps.diagnosticstool.R;

public final class GuideClickListener implements View.OnClickListener {
  private final /* synthetic */ int caseId;

  /**
   * target is the object the kind works on and payload is its data; for kind 0 these are the
   * GuideIntentAdapter and the GuideItem.
   */
  public GuideClickListener(Object target, Object payload, int caseId) {
    this.caseId = caseId;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void onClick(View view) {
    switch (caseId) {
      case 0: {
        GuideIntentAdapter adapter = (GuideIntentAdapter) target;
        PackageManager packageManager = adapter.packageManager;
        GuideItem guideItem = (GuideItem) payload;
        Intent intent = guideItem.intent;
        // resolveActivity returns null when no installed activity handles the intent, and that
        // case leads to the dialog.
        if (intent.resolveActivity(packageManager) != null) {
          adapter.context.startActivity(intent);
        } else {
          String intentAction = intent.getAction();
          String guideItemText;
          // The message text comes from the intent. Known actions map to string resources
          // (VIDEO_CAMERA gives R.string.video, for example), and any other action is shown as its
          // raw action string. A switch on a null action throws NullPointerException.
          switch (intentAction) {
            case "android.media.action.STILL_IMAGE_CAMERA": 
              guideItemText = adapter.context.getString(R.string.camera);
              break;
            case "android.media.action.VIDEO_CAMERA": 
              guideItemText = adapter.context.getString(R.string.video);
              break;
            case "android.intent.action.VIEW": 
              if (intent.getType().equals("audio/*")) {
                guideItemText = adapter.context.getString(R.string.player_music);
                break;
              } else if (intent.getType().equals("video/*")) {
                guideItemText = adapter.context.getString(R.string.player_video);
                break;
              } else {
                guideItemText = intent.getAction();
                break;
              }
            case "android.intent.action.SET_TIMER": 
              guideItemText = adapter.context.getString(R.string.timer);
              break;
            default: 
              guideItemText = intent.getAction();
              break;
          }
          String title = adapter.context.getString(R.string.cannot_open_failed_dialog);
          View dialogView =
              adapter.context.getSystemService(LayoutInflater.class)
                  .inflate(R.layout.layout_failed_dialog, null);
          ImageView warningView = (ImageView) dialogView.findViewById(R.id.warning_icon);
          TextView titleView = (TextView) dialogView.findViewById(R.id.dialog_title);
          TextView messageView = (TextView) dialogView.findViewById(R.id.dialog_message);
          warningView.setImageResource(R.drawable.ic_warning);
          titleView.setText(title);
          messageView.setText(guideItemText);
          // setCancelable(false) leaves the OK button as the only way to close the dialog; its
          // null listener keeps the default dismiss.
          AlertDialog dialog = new AlertDialog.Builder(adapter.context).setView(dialogView)
              .setCancelable(false)
              .setPositiveButton(R.string.ok, null)
              .create();
          // TYPE_APPLICATION_OVERLAY shows the dialog as an overlay window, and Android requires
          // the draw-over-other-apps permission for that window type.
          dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
          dialog.show();
        }
        // This runs after both branches, so a set clickTarget is clicked whether or not the intent
        // could be started.
        if (adapter.clickTarget != null) {
          ((View) adapter.clickTarget.targetView).performClick();
        }
        break;
      }
      // Only kind 0 is handled; the remaining kinds all throw.
      case 1: {
        throw new UnsupportedOperationException("GuideClickListener kind 1: only CountdownCheckerActivity, which nothing extends, makes it; see GuideClickListenerSpare");
      }
      case 2:
        throw new UnsupportedOperationException("GuideClickListener kind 2: only StationSelectionDialog, which nothing of this version shows, makes it; see GuideClickListenerSpare");
      case 3: {
        throw new UnsupportedOperationException("GuideClickListener kind 3: nothing in the tree creates it, see GuideClickListenerSpare");
      }
      case 4:
      case 5:
      case 6:
        throw new UnsupportedOperationException("GuideClickListener kinds 4-6: only ResultDetailViewAdapter, which nothing creates, makes them; see GuideClickListenerSpare");
      default: {
        throw new UnsupportedOperationException("GuideClickListener default kind: nothing in the tree creates it, see GuideClickListenerSpare");
      }
    }
  }

  /**
   * Takes payload before target; the byte array is not stored.
   */
  public GuideClickListener(Object payload, Object target, int caseId, byte[] marker) {
    this.caseId = caseId;
    this.payload = payload;
    this.target = target;
  }

  public final Object target;
  public final Object payload;
}
