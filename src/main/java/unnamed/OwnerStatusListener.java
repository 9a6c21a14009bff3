package unnamed;

/**
 * Stores the chosen status on the owning activity and finishes its check.
 */
final class OwnerStatusListener extends CallbackBase {
    final BaseStatusActivity owner;

    public OwnerStatusListener(BaseStatusActivity f) {
        super();
        this.owner = f;
    }

    /**
     * The status is stored before finishing so the reported result carries the chosen value.
     */
    @Override
    public final void onStatusChosen(String result) {
        BaseStatusActivity owner = this.owner;
        owner.status = result;
        owner.onCountdownFinished();
    }
}
