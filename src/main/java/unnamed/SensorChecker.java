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
    /** The last reading that differed from the one before (the repeat-count rules keep it). */
    protected float[] previousValues;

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

    /** Back to the state before any reading: "not_ready", no message, no stored reading. */
    public void reset()
    {
        status = "not_ready";
        errorMessage = "";
        info = "";
        lastValues = null;
    }

    /**
     * The check of this sensor begins: until a reading passes it, it counts as failed with the
     * sensor not enabled (so a sensor that never reports fails).
     */
    public void start()
    {
        markFailed();
        markNotEnabled();
    }
    public abstract String format(float[] values);

    public abstract void update(float[] values);

    /**
     * One reading, under the name the axis value checkers (SensorValueChecker) override; their
     * update hands each reading here. By default it is update.
     */
    public void process(float[] values)
    {
        update(values);
    }

    /** Whether the check passed, under the name the axis value checkers override; isPassed. */
    protected boolean allAxesValid()
    {
        return isPassed();
    }

}
