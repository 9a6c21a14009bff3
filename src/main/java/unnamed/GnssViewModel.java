package unnamed;

import android.app.Application;

public final class GnssViewModel extends BaseViewModel {
    public final FloatBuffer2 gnssData;
    public final FloatBuffer2 statusText;
    public final FloatBuffer2 readiness;
    public final Callback refreshObserver;

    /**
     * Every holder gets a value here, so readers never start from null; readiness begins as
     * not_ready.
     */
    public GnssViewModel(Application app) {
        super(app);
        this.gnssData = new FloatBuffer2();
        this.statusText = new FloatBuffer2();
        this.readiness = new FloatBuffer2();
        this.refreshObserver = new CheckerCallback(this, 17);
        gnssData.setValue(new GpsSnapshot());
        statusText.setValue("");
        readiness.setValue("not_ready");
    }

    public final void refresh() {
        gnssData.observeForever(refreshObserver);
    }
}
