package unnamed;

import android.app.Application;
import android.net.wifi.WifiManager;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/** ViewModel for the Wi-Fi check. */
public final class WifiCheckViewModel extends AndroidViewModel {

  public ImageDownloadTask downloadTask;
  public String bssid;
  public String ssid;
  public final MutableLiveData scanStarted = new MutableLiveData();
  public final MutableLiveData scanFinished = new MutableLiveData();
  public final MutableLiveData<String> checkResult = new MutableLiveData<>();
  public final MutableLiveData<String> resultDetail = new MutableLiveData<>();
  /**
   * Whether a Wi-Fi network is available, as NetworkConnectivityChecker's network callback posts it
   * (true on available, false on lost; no value before the first). The activity-scoped model keeps
   * it across configuration changes.
   */
  public final MutableLiveData<Boolean> timeoutSignal = new MutableLiveData<>();

  public WifiCheckViewModel(Application application) {
    super(application);
    checkResult.observeForever(new DispatchObserver(this, 15));
    resultDetail.observeForever(new DispatchObserver(this, 16));
    // Observers are attached first, then both values start at "not_ready".
    checkResult.setValue("not_ready");
    resultDetail.setValue("not_ready");
  }

  /** Starts the wifi check. */
  public void startCheck() {
    // Each new check clears the previous results and resets SSID and BSSID to empty strings.
    checkResult.setValue("not_ready");
    resultDetail.setValue("not_ready");
    ssid = "";
    bssid = "";
    WifiManager wifiManager = getApplication().getSystemService(WifiManager.class);
    wifiManager.startScan();
    scanStarted.observeForever(new DispatchObserver(this, 17));
    scanFinished.observeForever(new DispatchObserver(this, 14));
  }

  /**
   * The run is over (the Wi-Fi screen's end of a run): a download still under way is let go, as
   * its result would come after the check was reported (= cancelDownload()).
   */
  public void refresh() {
    cancelDownload();
  }

  /** Cancels the working download task if it was initialized and running. */
  public void cancelDownload() {
    if (downloadTask != null) {
      // Nothing to cancel if the task never started, already finished or was already cancelled.
      if (downloadTask.future == null
          || downloadTask.future.isDone()
          || downloadTask.future.isCancelled()) {
        return;
      }
      // `false` lets a download already in progress run on without being interrupted.
      downloadTask.future.cancel(false);
    }
  }
}
