/*
 * Contract a charging checker offers its timer, battery observer and view.
 */
package unnamed;

public interface ChargingCheckPresenter {
    public String getMessage();

    public String getStatus();

    void skip();

    void start();

    void stop();

    public void finish();

    public void onBatteryInfoChanged(BatteryInfo info);

    public void updateCountdown(String status);
}
