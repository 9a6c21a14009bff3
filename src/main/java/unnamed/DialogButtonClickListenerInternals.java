package unnamed;

/**
 * Library-internal code that R8 merged into DialogButtonClickListener (androidx.preference: the list
 * preference dialog's item click, which records the clicked entry and the positive button in the
 * dialog fragment (kind 1), with its constructor over that fragment); nothing of the app reaches it;
 * kept out of the build.
 */
final class DialogButtonClickListenerInternals {

    // The constructor over the preference dialog fragment (nested here so that the file parses):
    static final class DialogButtonClickListener {
    public DialogButtonClickListener(bqy bqyVar, int i) {

        this.caseId = i;
        this.target = bqyVar;
    }
    }

    // case 1:
    static void case1() {
                bqy bqyVar = (bqy) this.target;
                // Stores the clicked index and resets aj to -1.
                bqyVar.af = i;
                ((brf) bqyVar).aj = -1;
                dialogInterface.dismiss();
                return;
    }

}
