package unnamed;

import android.os.Bundle;

import com.google.android.apps.diagnosticstool.login.EndUserLoginActivity;
import com.google.android.apps.diagnosticstool.login.FactoryLoginActivity;
import com.google.android.apps.diagnosticstool.login.LoginActivity;

import java.util.ArrayList;

// Context-available listener shared by several activities; caseId selects the action.
public final class LifecycleCallback implements OnContextAvailableListener {

  private final int caseId;

  final ComponentActivity host;

  public LifecycleCallback(AppCompatActivity host, int caseId) {
    this.caseId = caseId;
    this.host = host;
  }

  /**
   * Both constructors store the same host; the AppCompat one only narrows the accepted type.
   */
  public LifecycleCallback(ComponentActivity host, int caseId) {
    this.caseId = caseId;
    this.host = host;
  }

  @Override
  public void a() {
    switch (caseId) {
      case 0:
    {
        // The view factory is installed before the appcompat saved entry is consumed. Consuming
        // removes that entry, so it is not read twice.
        AppCompatDelegate delegate = ((AppCompatActivity) host).getDelegate();
        delegate.installViewFactory();
        host.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        delegate.o();
        return;
    }
      case 1:
    {
        // Attaches the fragment manager to its host with no parent fragment.
        Object fragmentHost = ((FragmentActivity) host).mFragments.mHost;
        FragmentHostCallback hostCallback = (FragmentHostCallback) fragmentHost;
        hostCallback.mFragmentManager.attachController(hostCallback, (FragmentContainer) fragmentHost, null);
        return;
      }
      case 2:
    {
      // Restores activity-result registrations saved before recreation. Nothing is restored unless
      // both the key list and the request-code list are present.
      Bundle bundle = host.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result");
        if (bundle != null) {
        final ActivityResultRegistry savedInstanceState = host.activityResultRegistry;
            final ArrayList rc = bundle.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
            ArrayList<String> keys = bundle.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
            if (!(keys == null || rc == null))
            {
                // Launched keys and pending results are restored before rebinding, so the pending
                // check below sees them.
                ArrayList<String> launchedKeys = bundle.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
                if (launchedKeys != null)
                    savedInstanceState.launchedKeys.addAll(launchedKeys);
                Bundle pendingResults = bundle.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
                if (pendingResults != null)
                    savedInstanceState.pendingResults.putAll(pendingResults);
                // The two lists are index-aligned: rc.get(i) belongs to keys.get(i).
                for (int i = 0, size = keys.size(); i < size; i++)
                {
                    String key = keys.get(i);
                    // A key already registered in this instance drops its new code. Its reverse
                    // mapping is kept while a result is still pending for the key. The saved code
                    // is then bound, so results after recreation reach the same key.
                    if (savedInstanceState.keyToRc.containsKey(key)) {
                        Integer rcNow = (Integer) savedInstanceState.keyToRc.remove(key);
                        if (!savedInstanceState.pendingResults.containsKey(key))
                            savedInstanceState.rcToKey.remove(rcNow);
                    }
                    savedInstanceState.bindRcKey(((Integer) rc.get(i)).intValue(), (String) keys.get(i));
                }
            }
      }
        break;
      }
      case 3:
    {
      HiltInjectedActivity activity = (HiltInjectedActivity) host;
      // The injected flag makes injection run once even if the listener fires again. Cases 4 to 6
      // then copy loginDependency from the generated component.
      if (!activity.injected)
      {
        activity.injected = true;
        activity.componentManager().generatedComponent();
        InjectedActivity injectedActivity = (InjectedActivity) host;
        return;
      }
        break;
    }
      case 4:
    {
      HiltEndUserLoginActivity activity = (HiltEndUserLoginActivity) host;
      if (!activity.injected)
      {
        activity.injected = true;
        ActivityComponentImpl component = activity.componentManager().generatedComponent();
        ((EndUserLoginActivity) this.host).loginDependency = component.loginDependency();
        return;
      }
        break;
    }
      case 5:
    {
      HiltFactoryLoginActivity activity = (HiltFactoryLoginActivity) host;
      if (!activity.injected)
      {
        activity.injected = true;
        ActivityComponentImpl component = activity.componentManager().generatedComponent();
        ((FactoryLoginActivity) this.host).loginDependency = component.loginDependency();
        return;
      }
        break;
    }
      case 6:
    {
      HiltLoginActivity activity = (HiltLoginActivity) host;
      if (!activity.injected)
      {
        activity.injected = true;
        ActivityComponentImpl component = activity.componentManager().generatedComponent();
        ((LoginActivity) this.host).loginDependency = component.loginDependency();
        return;
      }
        break;
    }
      // Case 7 and the default case do the same thing.
      case 7: {
        ((InjectableActivity) host).injectMembers();
        return;

      }
      default: {
        ((InjectableActivity) host).injectMembers();
        return;
      }
    }
  }
}
