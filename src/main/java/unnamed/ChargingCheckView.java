/*
 * Screen callbacks a charging checker drives: countdown text, step results, start and completion.
 */
package unnamed;

public interface ChargingCheckView {
    public void onChargingResult(ChargingResult result);

    public void showCountdown(String count);

    public void onCheckCompleted();

    void onCheckStarted();
}
