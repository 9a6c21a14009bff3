package com.google.android.apps.diagnosticstool.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;

/**
 * The host's part of a bind, which Robolectric does not do: creates each service of the app's
 * manifest that an intent filter names and hands its onBind binder to the binds of that filter's
 * actions (in the app's package), as the system would.
 */
public final class AppServices {
  private AppServices() {}

  /** The services made, by class. */
  public static Map<Class<?>, Service> bind(Application app) {
    Map<Class<?>, Service> made = new HashMap<>();
    PackageManager pm = app.getPackageManager();
    ServiceInfo[] services;
    try {
      services = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    for (ServiceInfo info : services) {
      ComponentName name = new ComponentName(app, info.name);
      for (IntentFilter filter : shadowOf(pm).getIntentFiltersForService(name)) {
        for (int i = 0; i < filter.countActions(); i++) {
          Intent intent = new Intent(filter.getAction(i)).setPackage(app.getPackageName());
          Class<? extends Service> cls;
          try {
            cls = Class.forName(info.name).asSubclass(Service.class);
          } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
          }
          Service service = made.computeIfAbsent(cls, c -> Robolectric.buildService(cls, intent).create().get());
          shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, service.onBind(intent));
        }
      }
    }
    return made;
  }
}
