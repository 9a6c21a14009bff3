/*
 * Serves as the ServiceConnection for the battery event service. On connect it wraps the returned
 * binder as a service stub and builds a callback stub over the shared holders. It then registers
 * that callback with transaction 1, writing the callback, the event filter list from the listener
 * and the tips banner type in that order. On a registration failure or a disconnect it releases
 * the shared binding state through TimeoutBlock.release and fails the completer if it is still
 * active, so a caller waiting on it resumes with an error.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public final class BatteryEventServiceConnection implements ServiceConnection {
  final RefHolder connectionRef;
  
  final RefHolder bindingRef;
  
  final EventListener completer;
  
  final Completer callbacks;
  
  final BindingFlag scope;
  
  final BatteryEventServiceWrapper helper;
  
  final RefHolder binderRef;
  
  public BatteryEventServiceConnection(RefHolder paramRefHolder1, RefHolder paramRefHolder2, EventListener paramEventListener, Completer paramCompleter, BindingFlag paramBindingFlag, BatteryEventServiceWrapper paramBatteryEventServiceWrapper, RefHolder paramRefHolder3) {
    this.connectionRef = paramRefHolder1;
    this.bindingRef = paramRefHolder2;
    this.completer = paramEventListener;
    this.callbacks = paramCompleter;
    this.scope = paramBindingFlag;
    this.helper = paramBatteryEventServiceWrapper;
    this.binderRef = paramRefHolder3;
  }
  
  @Override
  public final void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder) {
    // The getClass calls act as null checks and throw NullPointerException if either argument is
    // null.
    paramComponentName.getClass();
    paramIBinder.getClass();
    BdlLogKt.logInfo("BatteryEventServiceWrapper", "onServiceConnected");
    // queryLocalInterface gives a local object only when the service lives in this process;
    // otherwise the remote binder is wrapped in a new stub.
    IInterface iInterface = paramIBinder.queryLocalInterface("com.google.android.systemui.power.batteryevent.aidl.IBatteryEventService");
    BatteryEventServiceStub serviceStub;
    if (iInterface instanceof BatteryEventServiceStub) {
      serviceStub = (BatteryEventServiceStub)iInterface;
    } else {
      serviceStub = new BatteryEventServiceStub(paramIBinder);
    } 
    // The stub is stored before the callback is built, because the callback stub receives this
    // same holder.
    this.connectionRef.value = serviceStub;
    this.bindingRef.value = new BatteryEventCallbackStub(this.callbacks, this.scope, this.bindingRef, this.helper, this.completer, this.connectionRef, this.binderRef);
    try {
      // Read back from the holder; if it is null, registration is skipped and the method returns
      // without error.
      ProxyBase service = (BatteryEventServiceStub)this.connectionRef.value;
      if (service != null) {
        // registers the callback together with the event filter list and the banner type
        BatteryEventCallbackStub callback = (BatteryEventCallbackStub)this.bindingRef.value;
        List list = CollectionUtils2.asEventList(this.completer);
        BatteryBannerType bannerType = BatteryBannerType.BATTERY_BANNER_TIPS;
        // The write order of callback, list and banner type must match the order in which the
        // remote side reads the parcel.
        Parcel parcel = service.obtainData();
        ParcelCodec.writeInterface(parcel, callback);
        parcel.writeTypedList(list);
        ParcelCodec.writeParcelable(parcel, bannerType);
        // Transaction code 1 selects the registration call; a successful send returns at once
        // without touching the completer.
        service.transact(1, parcel);
        return;
      } 
    } catch (Exception exception) {
      exception.toString();
      BdlLogKt.logError("BatteryEventServiceWrapper", "registerBatteryEventsCallback failed ".concat(exception.toString()));
      // Any exception thrown while building or sending the parcel ends here, and the shared state
      // is released before the completer is failed.
      TimeoutBlock.release(this.scope, this.bindingRef, this.helper, this.connectionRef, this.binderRef);
      Completer callbacks = this.callbacks;
      // getActive stops a second completion if another path already finished the completer.
      if (callbacks.getActive()) {
        try {
          throw exception;
        } catch (Throwable throwable) {
          callbacks.completeExceptionally(CollectionUtils2.getId(throwable));
          return;
        } 
      } 
    } 
  }
  
  @Override
  public final void onServiceDisconnected(ComponentName paramComponentName) {
    paramComponentName.getClass();
    BdlLogKt.logInfo("BatteryEventServiceWrapper", "onServiceDisconnected");
    // Release runs on every disconnect, even when the completer has already finished.
    TimeoutBlock.release(this.scope, this.bindingRef, this.helper, this.connectionRef, this.binderRef);
    Completer callbacks = this.callbacks;
    if (!callbacks.getActive())
      return; 
    try {
      throw new RuntimeException("service disconnected");
    } catch (Throwable throwable) {
      callbacks.completeExceptionally(CollectionUtils2.getId(throwable));
      return;
    } 
  }
}
