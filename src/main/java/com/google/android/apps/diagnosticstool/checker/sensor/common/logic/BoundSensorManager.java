package com.google.android.apps.diagnosticstool.checker.sensor.common.logic;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import java.util.Optional;
import unnamed.HostLifecycle;
import unnamed.ImmutableList;
import unnamed.LifecycleListener;
import unnamed.SensorFilter;
import unnamed.SensorNameFilter;
import unnamed.SensorValueListener;

/** Holds the nested classes of BoundSensorManager. */
public final class BoundSensorManager {
    private BoundSensorManager() {}

    /**
     * Tied to the host lifecycle by the constructor: registers the listener on every resume and
     * unregisters it on every pause.
     */
    public static class BoundSensorListener implements LifecycleListener {
      private final int sensorType;
      public final Optional requiredNames;
      private final SensorManager sensorManager;
      private final SensorValueListener listener;
      public boolean registered = false;

      public BoundSensorListener(Context context, HostLifecycle host,
          int sensorType, ImmutableList requiredNames, SensorValueListener listener) {
        this.sensorType = sensorType;
        // A null list becomes an empty Optional, which turns off the name filter below.
        this.requiredNames = Optional.ofNullable(requiredNames);
        this.listener = listener;
        this.sensorManager = context.getSystemService(SensorManager.class);
        host.getLifecycle().addObserver(this);
      }

      @Override
      public final void onCreate(HostLifecycle host  ) {}

      @Override
      public final void onStart(HostLifecycle host  ) {}

      @Override
      public final void onResume(HostLifecycle host  ) {
        SensorManager manager = this.sensorManager;
           SensorValueListener listener = this.listener;
         Sensor sensor = manager.getDefaultSensor(this.sensorType);
         if (sensor != null) {
          // With required names, pick a sensor of the same wake-up kind that matches them.
          if (!this.requiredNames.isEmpty()) {
           // If no listed sensor passes both filters, sensor becomes null and the registration below
           // returns false.
           sensor = (Sensor)manager.getSensorList(this.sensorType).stream().filter(new SensorFilter(sensor.isWakeUpSensor(), 0)).filter(new SensorNameFilter(this)).findAny().orElse(null);
          }
         }

         // Rate 3 equals SensorManager.SENSOR_DELAY_NORMAL; registered holds the result of the latest
         // resume only.
         this.registered = manager.registerListener(listener, sensor, 3);
      }

      @Override
      public final void onPause(HostLifecycle host  ) {
        // registered is not cleared here and keeps the value from the last onResume.
        this.sensorManager.unregisterListener(this.listener);
      }

      @Override
      public final void onStop(HostLifecycle host) {

      }

      @Override
      public final void onDestroy(HostLifecycle owner) {

      }
    }
}
