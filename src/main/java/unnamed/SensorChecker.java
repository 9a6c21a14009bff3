package unnamed;

/**
 * Status starts as "not_ready", and subclasses set it to "pass" or "fail".
 */
public abstract class SensorChecker
{

    public String info = "";
    public String errorMessage = "";
    public String status = "not_ready";
    protected float lastValues[];

    public SensorChecker()
    {
    }

    protected abstract boolean isPassed();

    /**
     * Sets only the message; status is left unchanged.
     */
    public final void markNotEnabled()
    {
        errorMessage = "sensor is not successfully enabled";
    }

    public final void markFailed()
    {
        status = "fail";
    }
    public abstract String format(float[] values);

    public abstract void update(float[] values);

}
