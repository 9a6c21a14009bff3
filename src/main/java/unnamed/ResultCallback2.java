/*
 * Stores the reported result code and ends the check at once; the code is set first because
 * onCountdownFinished reads resultCode into the result.
 */
package unnamed;

public final class ResultCallback2 extends CallbackBase {
    final CheckActivityBase activity;

    public ResultCallback2(CheckActivityBase activity) {
        super();
        this.activity = activity;
    }

    @Override // unnamed.CallbackBase
    public final void onResult(String resultCode) {
        CheckActivityBase context = this.activity;
        context.resultCode = resultCode;
        context.onCountdownFinished();
    }
}
