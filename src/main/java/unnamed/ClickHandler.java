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

/**
 * One listener for several targets. kind decides how data is cast, so data must have that kind's
 * type or onClick throws ClassCastException.
 */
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

      // Kinds 0 and 2 both open the result detail screen.
      case 0: ResultAdapter.openDetail(view, (DiagnosticResult2)this.data);
      break;
      case 1: {
        final MainActivity owner = (MainActivity) this.data;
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
        owner.findViewById(R.id.sub_layer).setVisibility(8);
      }
      break;
      case 4: ((TriageCodesActivity)this.data).finishSelection();
      break;
      case 5: {
          final ClearableInput owner = (ClearableInput)this.data;
          EditText editText = owner.editText;
          // Without an edit text nothing happens, not even refresh.
          if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
              text.clear();
            }
            owner.refresh();
          }
      }
      break;
      case 6: ((ClickableInput)this.data).handleClick();
      break;
      // Any other kind, including unknown values, is treated as a password input.
      case 15:
        // The feedback screen's snackbar action closes the snackbar.
        ((FeedbackActivity) this.data).snackbar.dismiss();
        break;
      case 16:
        // The feedback screen's submit button.
        ((FeedbackActivity) this.data).submitFeedback();
        break;
      default: {
        final PasswordInput owner = (PasswordInput)this.data;
        final EditText editText = owner.editText;
        if (editText != null) {
          // The cursor position is kept across the transformation swap. A negative value means
          // there is no selection, and it is not restored.
          final int selectionEnd = editText.getSelectionEnd();
          if (owner.isPasswordVisible()) {
            owner.editText.setTransformationMethod(null);
          }
          else {
            owner.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
          }
          if (selectionEnd >= 0) {
            owner.editText.setSelection(selectionEnd);
          }
          owner.refresh();
        }
      }
      break;
    }
  }
}
