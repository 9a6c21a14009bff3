/*
 * Holds the BaseCheckerActivity it was built with, exposed as a public field.
 */
package unnamed;

public final class SensorCheckerProvider
    implements CheckerProvider
{

    public final BaseCheckerActivity provider;

    public SensorCheckerProvider(BaseCheckerActivity baseCheckerActivity)
    {
        provider = (BaseCheckerActivity)baseCheckerActivity;
    }
}
