/*
 * A single click listener whose behaviour is chosen by kind, with data holding the object that
 * branch casts and acts on. The caller must pair each kind with the matching data type, or the
 * cast throws ClassCastException on click. Kinds 0 and 2 open a result's detail screen. Kind 1
 * starts the main screen's upload, 3 changes the checker screen's background, 4 finishes triage
 * code selection, and 15 and 16 act on the feedback screen.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.feedback.FeedbackActivity;

import android.os.Handler;
import android.os.Looper;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;
import com.google.android.apps.diagnosticstool.R;

public final class ClickHandler implements View.OnClickListener {
  public final Object data;
  private final int kind;

  public ClickHandler(Object data, int kind) {
    this.kind = kind;
    this.data = data;
  }

  @Override
  public final void onClick(final View view) {
    switch (kind) {

      case 0: ResultAdapter.openDetail(view, (DiagnosticResult2)this.data);
      break;
      case 1: {
        final MainActivity owner = (MainActivity) this.data;
        // The foreground flag is set before startUploadResult is called, so it is already true
        // when the upload begins.
        owner.inForeground.set(true);
        owner.startUploadResult();
      }
      break;
      case 2: ResultAdapter.openDetail(view, (DiagnosticResult2)this.data);
      break;
      case 3: {
        final BaseCheckerActivity owner = (BaseCheckerActivity) this.data;
        ((ConstraintLayout)owner.findViewById(R.id.checker_top_layout)).setBackgroundResource(2131099698);
        (new Handler(Looper.getMainLooper())).postDelayed(new DispatchRunnable(owner, 19), 1000L);
        // The sub layer is hidden right away, while the posted task runs one second later on the
        // main thread.
        owner.findViewById(R.id.sub_layer).setVisibility(View.GONE);
      }
      break;
      case 4: ((TriageCodesActivity)this.data).finishSelection();
      break;
      case 5:
        throw new UnsupportedOperationException("5: library-internal, see ClickHandlerInternals");
      case 6:
        throw new UnsupportedOperationException("6: library-internal, see ClickHandlerInternals");
      case 15:
        // The feedback screen's snackbar action closes the snackbar.
        ((FeedbackActivity) this.data).snackbar.dismiss();
        break;
      case 16:
        // The feedback screen's submit button.
        ((FeedbackActivity) this.data).submitFeedback();
        break;
      default:
        throw new UnsupportedOperationException(kind + ": library-internal, see ClickHandlerInternals");
    }
  }
}
