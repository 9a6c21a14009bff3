package unnamed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * Library-internal code that R8 merged into ClickHandler (Material's TextInputLayout end-icon
 * delegates: the clear-text icon (kind 5), the dropdown icon (kind 6) and the password toggle
 * (default)); nothing of the app reaches it; kept out of the build.
 */
final class ClickHandlerInternals {

  /** ClickHandler kind 5: the clear-text end icon. */
  static void clearTextEndIcon(Object data) {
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
  }

  /** ClickHandler kind 6: the dropdown end icon. */
  static void dropdownEndIcon(Object data) {
      case 6: ((ClickableInput)this.data).handleClick();
      break;
  }

  /** ClickHandler default kind: the password-toggle end icon. */
  static void passwordToggleEndIcon(Object data) {
      // Any other kind, including unknown values, is treated as a password input.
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
