/*
 * Ties Wi-Fi monitoring to a lifecycle owner: while the host is resumed, the callback (built
 * around the result LiveData) is registered for networks with Wi-Fi transport, and it is
 * unregistered again on pause.
 */
package com.google.android.apps.diagnosticstool.checker.wifi.logic;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import unnamed.WiFiNetworkCallback;

public class WiFiConnectChecker implements DefaultLifecycleObserver {

  public final ConnectivityManager connectivityManager;
  public WiFiNetworkCallback networkCallback;

  public WiFiConnectChecker(Context context, LifecycleOwner lifecycleHost, MutableLiveData resultLiveData) {
    connectivityManager = context.getSystemService(ConnectivityManager.class);
    networkCallback = new WiFiNetworkCallback(resultLiveData);

    // Self-registration lets the host's lifecycle drive the checker; an already-resumed host still
    // receives onResume immediately.
    lifecycleHost.getLifecycle().addObserver(this);
  }

  @Override
  public final void onResume(LifecycleOwner host) {
    // The system service lookup can return null, in which case monitoring is silently skipped.
    if (connectivityManager != null) {
      NetworkRequest networkRequest =
          new NetworkRequest.Builder()
              .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
              .build();
      // Paired with onPause, so each resume registers the same callback instance exactly once.
      connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
    }
  }

  @Override
  public final void onPause(LifecycleOwner host) {
    if (connectivityManager != null) {
      connectivityManager.unregisterNetworkCallback(networkCallback);
    }
  }

  /**
   * Only resume and pause matter; the other events are no-ops.
   */
  @Override
  public final void onCreate(LifecycleOwner host) {}

  @Override
  public final void onStart(LifecycleOwner host) {}

  @Override
  public final void onStop(LifecycleOwner host) {}

  @Override
  public final void onDestroy(LifecycleOwner host) {}
}
