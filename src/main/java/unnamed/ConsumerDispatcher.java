/*
 * A Consumer whose action is picked by a kind number fixed at construction; accept casts the
 * stored target and the incoming value to the types that kind expects. Kinds 0 to 3 hand a
 * completion listener to a sensor, SIM, Wi-Fi or battery-health hidden checker. Kinds 4 to 8
 * append the value to a builder, JSON array or list held as target. Kind 9 and the default case
 * set up a progress bar for a progress flow.
 */
package unnamed;

import android.widget.ProgressBar;
import androidx.appcompat.app.AlertDialog;

import com.google.android.apps.diagnosticstool.hiddencheck.checker.other.SimHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor.SensorHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.wifi.WiFiHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.battery.BatteryHealthHiddenChecker;


import java.util.List;
import java.util.function.Consumer;

import org.json.JSONArray;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

public final class ConsumerDispatcher implements Consumer {
  private final int switchId;
  public final Object target;

  public ConsumerDispatcher(final Object target, final int switchId) {
    this.switchId = switchId;
    this.target = target;
  }

  @Override
  public final void accept(final Object o) {
    switch (this.switchId) {
      // Any kind not listed lands here; target is a ProgressCallbacks whose own target is a
      // ProgressFlow. The flow's dialog is handed to ActionRunnable2 kind 5, posted on the bar so
      // it runs on the UI thread 250 ms later.
      default: {
        final ProgressBar progressBar = (ProgressBar)o;
        final AlertDialog dialog = ((ProgressFlow)((ProgressCallbacks)this.target).target).dialog;
        progressBar.postDelayed(new ActionRunnable2(dialog, 5), 250L);
        return;
      }
      // The bar gets one step per flow item: for example, 4 items give a maximum of 4.
      case 9: {
        ((ProgressBar)o).setMax(((ImmutableList)((ProgressFlow)this.target).items).size());
        return;
      }
      // Kinds 7 and 8 do the same thing, as do 5 and 6; the target collection is shared and
      // mutated, so its owner sees every accepted value in the order accepted.
      case 8: {
        ((List)this.target).add((ResultDetailAlertInfoItem)o);
        return;
      }
      case 7: {
        ((List)this.target).add((ResultDetailAlertInfoItem)o);
        return;
      }
      case 6: {
        ((JSONArray)this.target).put((String)o);
        return;
      }
      case 5: {
        ((JSONArray)this.target).put((String)o);
        return;
      }
      // The builder only collects here; the list exists once its owner calls build.
      case 4: {
        ((ImmutableCollection.Builder)this.target).add((String)o);
        return;
      }
      // In kinds 0 to 3 the target is the checker and the value is the listener that will receive
      // its result; the checker's own handler takes both.
      case 3: {
        BatteryHealthHiddenChecker.$r8$lambda$1tuTBjvGAVLCkj8u9uGwMLMSxPk((BatteryHealthHiddenChecker)this.target, (CompleteListener)o);
        return;
      }
      case 2: {
        WiFiHiddenChecker.$r8$lambda$jGJzI_TbZ4c2cz8UYsvHdCXbYYE((WiFiHiddenChecker)this.target, (CompleteListener)o);
        return;
      }
      case 1: {
        SimHiddenChecker.$r8$lambda$1uzdkQFek59iplc3Q_BosqzmPEo((SimHiddenChecker)this.target, (CompleteListener)o);
        return;
      }
      case 0: {
        SensorHiddenChecker.$r8$lambda$Fg2XScLdiUnEep2yE2SnVUAjweg((SensorHiddenChecker)this.target, (CompleteListener)o);
        return;
      }
    }
  }

  /**
   * Every kind gives the standard Consumer chaining: this action first, then the given one.
   */
  public final Consumer andThen(final Consumer consumer) {
    switch (this.switchId) {
      default: {
        return Consumer.super.andThen(consumer);
      }
      case 9: {
        return Consumer.super.andThen(consumer);
      }
      case 8: {
        return Consumer.super.andThen(consumer);
      }
      case 7: {
        return Consumer.super.andThen(consumer);
      }
      case 6: {
        return Consumer.super.andThen(consumer);
      }
      case 5: {
        return Consumer.super.andThen(consumer);
      }
      case 4: {
        return Consumer.super.andThen(consumer);
      }
      case 3: {
        return Consumer.super.andThen(consumer);
      }
      case 2: {
        return Consumer.super.andThen(consumer);
      }
      case 1: {
        return Consumer.super.andThen(consumer);
      }
      case 0: {
        return Consumer.super.andThen(consumer);
      }
    }
  }
}
