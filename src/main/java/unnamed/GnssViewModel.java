/*
 * Holds the GNSS screen's observable state: the latest GpsSnapshot, a status text and a readiness
 * string. It seeds them with an empty snapshot, an empty text and "not_ready", so observers get a
 * value from the start.
 */
package unnamed;

import androidx.lifecycle.Observer;

import androidx.lifecycle.MutableLiveData;

import android.app.Application;

public final class GnssViewModel extends BaseViewModel {
    /**
     * The rounding of the GNSS values in the JSON log: US symbols, at most three fraction digits
     * (12.34567 gives "12.346").
     */
    public static final java.text.DecimalFormat decimalFormat =
            new java.text.DecimalFormat("#.###", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US));

    public final MutableLiveData gnssData;
    public final MutableLiveData statusText;
    public final ObservedLiveData<String> readiness;
    public final Observer refreshObserver;

    public GnssViewModel(Application app) {
        super(app);
        this.gnssData = new MutableLiveData();
        this.statusText = new MutableLiveData();
        this.readiness = new ObservedLiveData<>();
        this.refreshObserver = new CheckerCallback(this, 17);
        gnssData.setValue(new GpsSnapshot());
        statusText.setValue("");
        readiness.setValue("not_ready");
    }

    public final void refresh() {
        // observeForever needs no lifecycle owner, so refreshObserver stays attached until it is
        // removed. The first call delivers the current snapshot at once, and LiveData ignores a
        // repeat call with the same observer.
        gnssData.observeForever(refreshObserver);
    }
}
