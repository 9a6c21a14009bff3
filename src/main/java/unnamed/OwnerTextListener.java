/*
 * Dialog callback for a text status check: it stores the chosen status on its activity and ends
 * the check at once.
 */
package unnamed;

final class OwnerTextListener extends CallbackBase{
    final BaseTextStatusActivity owner;

    public OwnerTextListener(BaseTextStatusActivity f) {
        super();
        this.owner = f;
    }

    @Override
    public final void onStatusChosen(String result) {
        BaseTextStatusActivity owner = this.owner;
        owner.status = result;
        owner.onCountdownFinished();
    }
}
