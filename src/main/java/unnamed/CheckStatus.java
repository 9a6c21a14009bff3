/*
 * Outcomes of BatteryHealthChecker.getStatus(): API or data error, failed criteria, or healthy.
 */
package unnamed;

public enum CheckStatus {
    ERROR,
    FAIL,
    NORMAL
}
