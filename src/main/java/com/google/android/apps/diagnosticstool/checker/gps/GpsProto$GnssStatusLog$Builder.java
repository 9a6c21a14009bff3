package com.google.android.apps.diagnosticstool.checker.gps;

import unnamed.AccessMarker;
import unnamed.GeneratedMessageLite$Builder;

/**
 * Mutable view over one GnssStatusLog held in this.instance. Every field is a plain scalar with no
 * presence bit, so a cleared field and a never-set field read the same.
 */
public final class GpsProto$GnssStatusLog$Builder extends GeneratedMessageLite$Builder<GpsProto$GnssStatusLog, GpsProto$GnssStatusLog$Builder> implements GpsProto$GnssStatusLogOrBuilder {
    private GpsProto$GnssStatusLog$Builder() {
        // Starts from the shared default instance; the copyOnWrite in each mutator copies it
        // before the first write, so the default itself is never altered.
        super(GpsProto$GnssStatusLog.DEFAULT_INSTANCE);
    }

    /**
     * Resets to 0.0, which getters cannot tell apart from a value that was never set.
     */
    public final GpsProto$GnssStatusLog$Builder clearAverageBasebandCn0() {
        // Must come before the write: once build() has handed out the instance, this copies it so
        // the built message stays unchanged.
        copyOnWrite();
        ((GpsProto$GnssStatusLog) this.instance).clearAverageBasebandCn0();
        return this;
    }

    public final GpsProto$GnssStatusLog$Builder clearAverageCn0() {
        copyOnWrite();
        ((GpsProto$GnssStatusLog) this.instance).clearAverageCn0();
        return this;
    }

    public final GpsProto$GnssStatusLog$Builder clearMaxBasebandCn0() {
        copyOnWrite();
        ((GpsProto$GnssStatusLog) this.instance).clearMaxBasebandCn0();
        return this;
    }

    public final GpsProto$GnssStatusLog$Builder clearMaxCn0() {
        copyOnWrite();
        ((GpsProto$GnssStatusLog) this.instance).clearMaxCn0();
        return this;
    }

    public final GpsProto$GnssStatusLog$Builder clearMinBasebandCn0() {
        copyOnWrite();
        ((GpsProto$GnssStatusLog) this.instance).clearMinBasebandCn0();
        return this;
    }

    public final GpsProto$GnssStatusLog$Builder clearMinCn0() {
        copyOnWrite();
        ((GpsProto$GnssStatusLog) this.instance).clearMinCn0();
        return this;
    }

    public final GpsProto$GnssStatusLog$Builder clearSatelliteCount() {
        copyOnWrite();
        ((GpsProto$GnssStatusLog) this.instance).clearSatelliteCount();
        return this;
    }

    public final GpsProto$GnssStatusLog$Builder clearUsedInFixSatelliteCount() {
        copyOnWrite();
        ((GpsProto$GnssStatusLog) this.instance).clearUsedInFixSatelliteCount();
        return this;
    }

    @Override
    public final double getAverageBasebandCn0() {
        // Reads the live instance without copying, so later setter calls change what the next read
        // returns.
        return ((GpsProto$GnssStatusLog) this.instance).getAverageBasebandCn0();
    }

    @Override
    public final double getAverageCn0() {
        return ((GpsProto$GnssStatusLog) this.instance).getAverageCn0();
    }

    @Override
    public final double getMaxBasebandCn0() {
        return ((GpsProto$GnssStatusLog) this.instance).getMaxBasebandCn0();
    }

    @Override
    public final double getMaxCn0() {
        return ((GpsProto$GnssStatusLog) this.instance).getMaxCn0();
    }

    @Override
    public final double getMinBasebandCn0() {
        return ((GpsProto$GnssStatusLog) this.instance).getMinBasebandCn0();
    }

    @Override
    public final double getMinCn0() {
        return ((GpsProto$GnssStatusLog) this.instance).getMinCn0();
    }

    @Override
    public final int getSatelliteCount() {
        return ((GpsProto$GnssStatusLog) this.instance).getSatelliteCount();
    }

    @Override
    public final int getUsedInFixSatelliteCount() {
        return ((GpsProto$GnssStatusLog) this.instance).getUsedInFixSatelliteCount();
    }

    public final GpsProto$GnssStatusLog$Builder setAverageBasebandCn0(double value) {
        copyOnWrite();
        ((GpsProto$GnssStatusLog) this.instance).setAverageBasebandCn0(value);
        return this;
    }

    public final GpsProto$GnssStatusLog$Builder setAverageCn0(double value) {
        copyOnWrite();
        ((GpsProto$GnssStatusLog) this.instance).setAverageCn0(value);
        return this;
    }

    public final GpsProto$GnssStatusLog$Builder setMaxBasebandCn0(double value) {
        copyOnWrite();
        ((GpsProto$GnssStatusLog) this.instance).setMaxBasebandCn0(value);
        return this;
    }

    public final GpsProto$GnssStatusLog$Builder setMaxCn0(double value) {
        copyOnWrite();
        ((GpsProto$GnssStatusLog) this.instance).setMaxCn0(value);
        return this;
    }

    public final GpsProto$GnssStatusLog$Builder setMinBasebandCn0(double value) {
        copyOnWrite();
        ((GpsProto$GnssStatusLog) this.instance).setMinBasebandCn0(value);
        return this;
    }

    public final GpsProto$GnssStatusLog$Builder setMinCn0(double value) {
        copyOnWrite();
        ((GpsProto$GnssStatusLog) this.instance).setMinCn0(value);
        return this;
    }

    public final GpsProto$GnssStatusLog$Builder setSatelliteCount(int value) {
        copyOnWrite();
        ((GpsProto$GnssStatusLog) this.instance).setSatelliteCount(value);
        return this;
    }

    /**
     * Any int is accepted, negatives included; nothing checks it against the satellite count.
     */
    public final GpsProto$GnssStatusLog$Builder setUsedInFixSatelliteCount(int value) {
        copyOnWrite();
        ((GpsProto$GnssStatusLog) this.instance).setUsedInFixSatelliteCount(value);
        return this;
    }

    // Lets the message class reach the private constructor.
    public GpsProto$GnssStatusLog$Builder(AccessMarker marker) {
        // The marker is never read; dynamicMethod passes null here.
        this();
    }
}
