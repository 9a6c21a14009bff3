package unnamed;

import android.app.Application;
import android.net.wifi.WifiManager;

/** ViewModel for the Wi-Fi check. */
public final class WifiCheckViewModel extends ary {

  public ImageDownloadTask downloadTask;
  public String bssid;
  public String ssid;
  public final ate scanStarted = new ate();
  public final ate scanFinished = new ate();
  public final ate checkResult = new ate();
  public final ate resultDetail = new ate();

  public WifiCheckViewModel(Application application) {
    super(application);
    checkResult.e(new DispatchObserver(this, 15));
    resultDetail.e(new DispatchObserver(this, 16));
    // Observers are attached first, then both values start at "not_ready".
    checkResult.j("not_ready");
    resultDetail.j("not_ready");
  }

  /** Starts the wifi check. */
  public void startCheck() {
    // Each new check clears the previous results and resets SSID and BSSID to empty strings.
    checkResult.j("not_ready");
    resultDetail.j("not_ready");
    ssid = "";
    bssid = "";
    WifiManager wifiManager = a.getSystemService(WifiManager.class);
    wifiManager.startScan();
    scanStarted.e(new DispatchObserver(this, 17));
    scanFinished.e(new DispatchObserver(this, 14));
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
