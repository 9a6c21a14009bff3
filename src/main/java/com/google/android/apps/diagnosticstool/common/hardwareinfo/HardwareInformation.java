/*
 * Binds to the hardware info service, reads its serialized inventory and stores it as a JSON
 * string listing each component's type, serial number and vendor. bindService must run first: it
 * stores the Context and starts the bind, and the connection callback calls parseHardwareInfo once
 * the service is available. parseHardwareInfo decodes the bytes as a protobuf response, maps each
 * component and then unbinds in its finally block, so each bind serves a single read.
 */
package com.google.android.apps.diagnosticstool.common.hardwareinfo;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;

import com.google.gson.Gson;
import unnamed.ComponentTypes;
import com.google.protobuf.ExtensionRegistryLite;
import unnamed.HardwareInfoResponse;
import unnamed.HardwareInfoService;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.InvalidProtocolBufferException;

/** Queries the hardware info service for the device's digital inventory. */
public class HardwareInformation {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/hardwareinfo/HardwareInformation");

  /**
   * Set by bindService and used by parseHardwareInfo to unbind; calling parseHardwareInfo before
   * bindService leaves it null when the finally block runs.
   */
  private Context context;
  /**
   * Created once per instance so the same connection object is passed to both bindService and
   * unbindService.
   */
  private final ServiceConnection connection = new HardwareInformation$1(this);
  /**
   * Stays empty until a parse succeeds; a failed, null or empty read keeps the previous value.
   */
  private String digitalInventory = "";

  public String getDigitalInventory() {
    return this.digitalInventory;
  }

  /** Binds service. */
  public void bindService(Context context) {
    this.context = context;
    Intent intent = new Intent()
      .setComponent(
        new ComponentName(
          "com.google.android.hardwareinfo",
          "com.google.android.hardwareinfo.HardwareInfoQueryService"));
    // Binding is asynchronous; the service only arrives later through the connection's
    // onServiceConnected.
    this.context.bindService(intent, this.connection, 1);
  }

  /**
   * Parses hardwareInfo and stores it into digital inventory.
   *
   * @param hardwareInfo the connected hardware info service
   */
  public void parseHardwareInfo(HardwareInfoService hardwareInfo) {
    try {
      byte[] array = hardwareInfo.getSerializedInventory();
      if (array != null) {
        // An empty array is skipped rather than parsed, so no JSON list is written for it.
        if (array.length != 0) {
          Gson adapterRegistry = new Gson();
          // The empty extension registry means no protobuf extensions are recognized while
          // parsing.
          ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
          this.digitalInventory = adapterRegistry.toJson(
            HardwareInfoResponse.parseFrom(array, registry)
              .getComponentsList().stream()
              .map(
                component -> {
                  DigitalInventory.Builder builder = DigitalInventory.builder();
                  // The raw type value is converted to an ordinal before the switch; for example
                  // ordinal 6 becomes MEMORY, while ordinal 0 takes the else branch and gives
                  // UNKNOWN, the same as ordinal 1.
                  int type = ComponentTypes.ordinalOf(component.getTypeValue());
                  String typeName;
                  if (type != 0) {
                    switch (type) {
                      case 1:
                        typeName = "UNKNOWN";
                        break;
                      case 2:
                        typeName = "APPLICATION_PROCESSOR";
                        break;
                      case 3:
                        typeName = "BASEBAND_PROCESSOR";
                        break;
                      case 4:
                        typeName = "WIFI_PROCESSOR";
                        break;
                      case 5:
                        typeName = "SENSOR_PROCESSOR";
                        break;
                      case 6:
                        typeName = "MEMORY";
                        break;
                      case 7:
                        typeName = "STORAGE";
                        break;
                      case 8:
                        typeName = "BATTERY";
                        break;
                      case 9:
                        typeName = "DISPLAY";
                        break;
                      case 10:
                        typeName = "CAMERA";
                        break;
                      case 11:
                        typeName = "FINGERPRINT";
                        break;
                      case 12:
                        typeName = "SECURE_ELEMENT";
                        break;
                      case 13:
                        typeName = "EMBEDDED_SIM";
                        break;
                      case 14:
                        typeName = "NFC";
                        break;
                      case 15:
                        typeName = "PMIC";
                        break;
                      case 16:
                        typeName = "CHARGER";
                        break;
                      case 17:
                        typeName = "DSP";
                        break;
                      case 18:
                        typeName = "BATTERY_SECONDARY";
                        break;
                      default:
                        typeName = "DISPLAY_SECONDARY";
                        break;
                    }
                  } else {
                    typeName = "UNKNOWN";
                  }
                  // Each component maps to a builder holding these three string fields, and the
                  // collected immutable list is what Gson serializes.
                  builder.setType(typeName);
                  builder.setSerialNumber(component.getSerialNumber());
                  builder.setVendor(component.getVendor());
                  return builder;
                })
              .collect(ImmutableList.toImmutableList()));
        }
      }
    } catch (RemoteException | InvalidProtocolBufferException e) {
      // A failed remote call or malformed bytes are only logged; the inventory keeps its previous
      // value.
      logger.atSevere().withCause(e)
          .withInjectedLogSite(
              "com/google/android/apps/diagnosticstool/common/hardwareinfo/HardwareInformation",
              "parseHardwareInfo", 83, "HardwareInformation.java")
          .log("Parse IHardwareInfoService fail.");
    } finally {
      // Runs after every attempt, successful or not, so the service is released after one read and
      // a new bindService call is needed to read again.
      context.unbindService(connection);
    }
  }
}
