/*
 * Wraps a Gson JsonObject of hardware properties, built from a map, a JSON string, another spec or
 * a Parcel, and gives keyed read access to it. Parcelling writes the whole object as one JSON
 * string that the Parcel constructor parses back, so a round trip keeps exactly the JSON content.
 * Equality and hashing both follow that JSON content.
 */
package com.google.android.apps.diagnosticstool.common.diagnosticinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.Map;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ParcelCreator;

public class HardwareSpec implements Parcelable {
  private final JsonObject data;

  /**
   * The Parcelable factory that Android uses to rebuild specs read from a Parcel.
   */
  public static final Creator<HardwareSpec> CREATOR = new ParcelCreator(10);

  public static final String DEVICE_NAME = "device_name";

  @Override
  public int describeContents() {
    return 0;
  }

  public HardwareSpec(Map<String, Object> map) {
    this(new Gson().toJsonTree(map).getAsJsonObject());
  }

  public HardwareSpec(JsonObject data) {
    this.data = data;
  }

  public HardwareSpec(String json) {
    this.data = JsonParser.parseString(json).getAsJsonObject();
  }

  public HardwareSpec(HardwareSpec hardwareSpec) {
    // A deep copy, so later changes to either spec's JSON never show in the other.
    this.data = hardwareSpec.data.deepCopy();
  }

  private HardwareSpec(Parcel src) {
    // Reads back the single JSON string written by writeToParcel.
    this.data = JsonParser.parseString(src.readString()).getAsJsonObject();
  }

  public HardwareSpec(Parcel src, DefaultConstructorMarker marker) {
    this(src);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HardwareSpec)) {
      return false;
    }
    HardwareSpec other = (HardwareSpec) obj;
    // Two specs are equal when their JSON trees are equal, whichever constructor built them.
    return Objects.equals(data, other.data);
  }

  public JsonElement get(String key) {
    return data.get(key);
  }

  public String getAsString(String key) {
    // Throws NullPointerException when the key is absent, since data.get then returns null; use
    // getStringOrNull for optional keys.
    return data.get(key).getAsString();
  }

  /** The value under key as a string; null when the spec has no such key or holds JSON null there. */
  public String getStringOrNull(String key) {
    JsonElement value = data.get(key);
    return value == null || value.isJsonNull() ? null : value.getAsString();
  }

  public boolean hasMember(String key) {
    return data.has(key);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(data);
  }

  public Set<String> keySet() {
    return data.keySet();
  }

  @Override
  public String toString() {
    return "HardwareSpec{" + "data=" + data + '}';
  }

  @Override
  public void writeToParcel(Parcel dest, int parcelableFlags) {
    // Only the JSON text is written, so the parcel holds one string per spec.
    dest.writeString(data.toString());
  }
}
