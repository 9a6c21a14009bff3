package com.google.android.apps.diagnosticstool.main.results.log;

import unnamed.SoundStatus;

/**
 * Value holder for one speaker signal reading; equals and hashCode cover the status and both
 * readings.
 */
abstract class $AutoValue_SpeakerHalSignal extends SpeakerHalSignal {

  private final double impedance;

  private final double heartbeat;

  private final SoundStatus status;

  $AutoValue_SpeakerHalSignal(double impedance, double heartbeat, SoundStatus status) {
    this.impedance = impedance;
    this.heartbeat = heartbeat;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @Override
  public double getImpedance() {
    return impedance;
  }

  @Override
  public double getHeartbeat() {
    return heartbeat;
  }

  @Override
  public SoundStatus getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "SpeakerHalSignal{"
        + "impedance=" + impedance + ", "
        + "heartbeat=" + heartbeat + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpeakerHalSignal) {
      SpeakerHalSignal that = (SpeakerHalSignal) o;
      return Double.doubleToLongBits(this.impedance) == Double.doubleToLongBits(that.getImpedance())
          && Double.doubleToLongBits(this.heartbeat) == Double.doubleToLongBits(that.getHeartbeat())
          && this.status.equals(that.getStatus());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(impedance) >>> 32) ^ Double.doubleToLongBits(impedance));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(heartbeat) >>> 32) ^ Double.doubleToLongBits(heartbeat));
    h$ *= 1000003;
    h$ ^= status.hashCode();
    return h$;
  }

  static class Builder extends SpeakerHalSignal.Builder {
    // Null until the setter runs; SpeakerHalSignal.builder() presets all three.
    private Double impedance;

    private Double heartbeat;

    private SoundStatus status;

    Builder() {
    }

    @Override
    public SpeakerHalSignal.Builder setHeartbeat(double heartbeat) {
      this.heartbeat = heartbeat;
      return this;
    }

    @Override
    public SpeakerHalSignal.Builder setImpedance(double impedance) {
      this.impedance = impedance;
      return this;
    }

    @Override
    public SpeakerHalSignal.Builder setStatus(SoundStatus status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }

    @Override
    public SpeakerHalSignal build() {
      if (impedance != null && heartbeat != null && status != null) {
        return new AutoValue_SpeakerHalSignal(impedance, heartbeat, status);
      }
      StringBuilder missing = new StringBuilder();
      if (impedance == null) {
        missing.append(" impedance");
      }
      if (heartbeat == null) {
        missing.append(" heartbeat");
      }
      if (status == null) {
        missing.append(" status");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }
}
