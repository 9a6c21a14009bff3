/*
 * Binder that gives clients the service instance it was built with, one of two service types,
 * through its public service field.
 */
package unnamed;

import android.app.Service;
import android.os.Binder;

import com.google.android.apps.diagnosticstool.checker.mediacombo.common.MediaComboGuideService;
import com.google.android.apps.diagnosticstool.main.ProcessMonitorService;

/** A binder that gives clients access to the bound service. */
public final class ServiceBinder extends Binder {
  public ServiceBinder(MediaComboGuideService service) {
    super();
    this.service = service;
  }

  public ServiceBinder(ProcessMonitorService service) {
    super();
    this.service = service;
  }

  public final Service service;
}
