/*
 * Performs member injection for an activity once its context becomes available. Cases 3 to 6 cast
 * the host to a specific activity class and set its injected flag. For the three login activities
 * they also copy loginDependency from the generated activity component. Case 7 and every other id
 * leave the work to the host's injectMembers. The flag makes later callbacks in cases 3 to 6 do
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.apps.diagnosticstool.login.EndUserLoginActivity;
import com.google.android.apps.diagnosticstool.login.FactoryLoginActivity;
import com.google.android.apps.diagnosticstool.login.LoginActivity;

import java.util.ArrayList;

// Context-available listener shared by several activities; caseId selects the action.
public final class LifecycleCallback implements OnContextAvailableListener {

  /**
   * Fixed at construction; an id that does not match the host's real class fails with
   * ClassCastException at the cast in onContextAvailable.
   */
  private final int caseId;

  final ComponentActivity host;

  public LifecycleCallback(AppCompatActivity host, int caseId) {
    this.caseId = caseId;
    this.host = host;
  }

  public LifecycleCallback(ComponentActivity host, int caseId) {
    this.caseId = caseId;
    this.host = host;
  }

  @Override
  public void onContextAvailable(Context context) {
    switch (caseId) {
      case 3:
    {
      HiltInjectedActivity activity = (HiltInjectedActivity) host;
      // Checking and setting the flag means only the first callback injects; later calls break out
      // of the switch with no effect.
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
        // The host is cast a second time, to the login activity class, to reach loginDependency;
        // cases 5 and 6 repeat this for their own classes.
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
