/*
 * Holds process-wide state shared by all window delegates and declares the window operations each
 * subclass must provide. A list of weak references to live delegates is changed under
 * activeDelegatesLock, and removeDelegate prunes it. The autoStoreLocales setting of the locale
 * service component is read from the package manager on the first call and then kept in a static
 * for the rest of the process.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/** Base for delegates that manage an activity's window content and locale settings. */
public abstract class WindowDelegate {

  static final SharedCache sharedCache = new SharedCache(new BackgroundExecutor(1));
  public static final int DEFAULT_MODE;
  public static LocaleConfig requestedLocales;
  public static LocaleConfig storedLocales;
  /**
   * null means the setting has not been read yet; isAutoStoreLocalesEnabled fills it with true or
   * false on first use.
   */
  private static Boolean autoStoreLocalesCache;
  public static boolean localesSynced;
  /**
   * Holds WeakReferences to delegates; read and change it only while holding activeDelegatesLock.
   */
  public static final DelegateList activeDelegates;
  public static final Object activeDelegatesLock;
  public static final Object localeSyncLock;

  static {
    DEFAULT_MODE = -100;
    requestedLocales = null;
    storedLocales = null;
    autoStoreLocalesCache = null;
    localesSynced = false;
    activeDelegates = new DelegateList();
    activeDelegatesLock = new Object();
    localeSyncLock = new Object();
  }

  /** Removes the given delegate and any references that have been cleared. */
  public static void removeDelegate(WindowDelegate appCompatDelegate) {
    synchronized (activeDelegatesLock) {
      DelegateList activeDelegates2 = activeDelegates;
      Iterator delegateIterator = new DelegateIterator(activeDelegates2);
      while (delegateIterator.hasNext()) {
        WindowDelegate newDelegate =
            (WindowDelegate) ((WeakReference) delegateIterator.next()).get();
        // An entry is kept only if it still refers to a delegate other than the given one, so
        // matching entries and cleared references are both removed. Example: entries A, a cleared
        // reference and B, after removeDelegate(A), leave only B.
        if (newDelegate != appCompatDelegate && newDelegate != null) {
          continue;
        }
        delegateIterator.remove();
      }
    }
  }

  /** Reads the "autoStoreLocales" meta-data of the locale service once and caches it. */
  static boolean isAutoStoreLocalesEnabled(Context context) {
    if (autoStoreLocalesCache == null) {
      try {
        ServiceInfo serviceInfo =
            context
                .getPackageManager()
                .getServiceInfo(new ComponentName(context, LocaleService.class), 640);
        // Missing meta-data gives false, and so does meta-data without the key, since
        // Bundle.getBoolean returns false for an absent key; a service component that cannot be
        // found also gives false.
        if (serviceInfo.metaData != null) {
          autoStoreLocalesCache = serviceInfo.metaData.getBoolean("autoStoreLocales");
        } else {
          autoStoreLocalesCache = Boolean.FALSE;
        }
      } catch (PackageManager.NameNotFoundException nameNotFoundException) {
        autoStoreLocalesCache = Boolean.FALSE;
      }
    }
    return autoStoreLocalesCache;
  }

  public Context getContext() {
    throw null;
  }

  public abstract CompatActionBar getSupportActionBar();

  public abstract View findViewById(int i);

  public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

  public abstract void invalidateOptionsMenu();

  public abstract void onDestroy();

  public abstract void onPostResume();

  public abstract void onStart();

  public abstract void setContentViewResource(int i);

  public abstract void setContentView(View view);

  public abstract void setContentView(View view, ViewGroup.LayoutParams layoutParams);

  public abstract void setTitle(CharSequence charSequence);

  public abstract void onStop();

  public abstract void setLocalNightMode(int mode);
}
