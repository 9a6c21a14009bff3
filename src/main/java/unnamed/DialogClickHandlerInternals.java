package unnamed;

/**
 * Library-internal code that R8 merged into DialogClickHandler (androidx.preference: the list
 * preference dialog's item click, which records the clicked entry and the positive button in the
 * dialog fragment, with its constructor over that fragment); nothing of the app reaches it; kept out
 * of the build.
 */
final class DialogClickHandlerInternals {

    // The constructor over the preference dialog fragment (nested here so that the file parses):
    static final class DialogClickHandler {
  public DialogClickHandler(axu target, int mode) {
    this.mode = mode;
    this.target = target;
  }
    }

    // case 1:
    static void case1() {
        Object obj = target;
        ((axu) obj).ad = which;
        ((ayb) obj).ah = -1;
        dialog.dismiss();
        break;
    }
}
