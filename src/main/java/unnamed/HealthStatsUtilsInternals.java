package unnamed;

import android.os.Looper;
import android.os.health.HealthStats;
import android.os.health.TimerStat;
import com.google.android.gms.common.api.Status;
import j$.util.DesugarCollections;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Library-internal code that R8 merged into HealthStatsUtils (Primes health-stats metrics, visual-
 * element logging and Play services internals); nothing of the app reaches it; kept out of the
 * build.
 */
final class HealthStatsUtilsInternals {

    /**
     * Converts a TimerStat into a TimerProto. Presence bit 1 marks count, 2 marks timeMs and 4
     * marks name. A negative count is stored as 0. Returns null when both count and time end up
     * zero, so callers read null as nothing to record. Example: count -3 and time 0 give null;
     * count -3 and time 50 give count 0 and time 50.
     */
    public static TimerProto toTimerProto(String name, TimerStat timerStat) {
        ggs builder = TimerProto.DEFAULT_INSTANCE.createBuilder();

        int count = timerStat.getCount();
        // copyOnWrite comes before every write, and instance is read again after it because the
        // call may replace the object the builder holds.
        builder.copyOnWrite();
        TimerProto timer = (TimerProto) builder.instance;
        timer.presence |= 1;
        timer.count = count;
        
        long timeMs = timerStat.getTime();
        builder.copyOnWrite();
        timer = (TimerProto) builder.instance;
        timer.presence |= 2;
        timer.timeMs = timeMs;
        
        // The clamp runs before the emptiness test, so a negative count with zero time is reported
        // as empty.
        if (timer.count < 0) {
            builder.copyOnWrite();
            timer = (TimerProto) builder.instance;
            timer.presence |= 1;
            timer.count = 0;
        }
        
        if (name != null) {
            NameProto nameProto = buildNameProto(name);
            builder.copyOnWrite();
            timer = (TimerProto) builder.instance;
            timer.name = nameProto;
            timer.presence |= 4;
        }
        
        // The test reads the builder's values, not the TimerStat, so it sees the clamped count.
        timer = (TimerProto) builder.instance;
        if (timer.count == 0 && timer.timeMs == 0L) {
            return null;
        } else {
            return (TimerProto) builder.build();
        }
    }

    /**
     * Null counts as empty. Only the timers and stats lists are looked at.
     */
    public static boolean isEmptyPackageStats(PackageStatsProto packageStatsProto) {
        if (packageStatsProto == null) {
            return true;
        }
        
        return packageStatsProto.timers.size() == 0 && packageStatsProto.stats.size() == 0;
    }

    /**
     * A negative time counts the same as zero, so a message with only negative values is empty.
     */
    public static boolean isEmptyCpuStats(CpuStatsProto cpuStatsProto) {
        if (cpuStatsProto == null) {
            return true;
        }
        
        return cpuStatsProto.userTime <= 0 && cpuStatsProto.systemTime <= 0 && 
               cpuStatsProto.idleTime <= 0 && cpuStatsProto.ioWaitTime <= 0 && 
               cpuStatsProto.irqTime <= 0 && cpuStatsProto.softIrqTime <= 0;
    }

    /**
     * Null counts as empty, and so do zero or negative byte counts.
     */
    public static boolean isEmptyNetworkStats(NetworkStatsProto networkStatsProto) {
        if (networkStatsProto == null) {
            return true;
        }
        
        return networkStatsProto.bytesReceived <= 0 && networkStatsProto.bytesSent <= 0;
    }

    /**
     * Null counts as empty. Every measurement must be zero or negative and every repeated timer
     * list and stats map must be empty. The single timer fields (timer10011, timer10030 to
     * timer10044 and timer10061) are not part of the test, so a message holding only those still
     * counts as empty.
     */
    public static boolean isEmptyHealthStats(HealthStatsProto healthStatsProto) {
        if (healthStatsProto == null) {
            return true;
        }
        
        return healthStatsProto.measurement10001 <= 0 && healthStatsProto.measurement10002 <= 0 && 
               healthStatsProto.measurement10003 <= 0 && healthStatsProto.measurement10004 <= 0 && 
               healthStatsProto.timers10005.size() == 0 && healthStatsProto.timers10006.size() == 0 && 
               healthStatsProto.timers10007.size() == 0 && healthStatsProto.timers10008.size() == 0 && 
               healthStatsProto.timers10009.size() == 0 && healthStatsProto.timers10010.size() == 0 && 
               healthStatsProto.timers10012.size() == 0 && healthStatsProto.statsMap10014.size() == 0 && 
               healthStatsProto.statsMap10015.size() == 0 && healthStatsProto.timers10013.size() == 0 && 
               healthStatsProto.measurement10016 <= 0 && healthStatsProto.measurement10017 <= 0 && 
               healthStatsProto.measurement10018 <= 0 && healthStatsProto.measurement10019 <= 0 && 
               healthStatsProto.measurement10020 <= 0 && healthStatsProto.measurement10021 <= 0 && 
               healthStatsProto.measurement10022 <= 0 && healthStatsProto.measurement10023 <= 0 && 
               healthStatsProto.measurement10024 <= 0 && healthStatsProto.measurement10025 <= 0 && 
               healthStatsProto.measurement10026 <= 0 && healthStatsProto.measurement10027 <= 0 && 
               healthStatsProto.measurement10028 <= 0 && healthStatsProto.measurement10029 <= 0 && 
               healthStatsProto.measurement10031 <= 0 && healthStatsProto.measurement10045 <= 0 && 
               healthStatsProto.measurement10046 <= 0 && healthStatsProto.measurement10047 <= 0 && 
               healthStatsProto.measurement10048 <= 0 && healthStatsProto.measurement10049 <= 0 && 
               healthStatsProto.measurement10050 <= 0 && healthStatsProto.measurement10051 <= 0 && 
               healthStatsProto.measurement10052 <= 0 && healthStatsProto.measurement10053 <= 0 && 
               healthStatsProto.measurement10054 <= 0 && healthStatsProto.measurement10055 <= 0 && 
               healthStatsProto.measurement10056 <= 0 && healthStatsProto.measurement10057 <= 0 && 
               healthStatsProto.measurement10058 <= 0 && healthStatsProto.measurement10059 <= 0 && 
               healthStatsProto.measurement10062 <= 0 && healthStatsProto.measurement10063 <= 0 && 
               healthStatsProto.measurement10064 <= 0;
    }

    /**
     * Replaces each element of the seven repeated timer lists in place with what
     * resultHolder.resolve returns for it. Each list's loop uses a fixed pair of letters: p and F
     * for timers10005, q and G for 10006, r and H for 10007, o and E for 10008, n and D for 10009,
     * l and B for 10010, m and C for 10012. The loop bound is read again from the builder each
     * time.
     */
    public static void remapStatsTimers(ggs healthStatsProtoBuilder, ResultHolder resultHolder) {
        List unmodifiableTimerList = DesugarCollections.unmodifiableList(((HealthStatsProto)healthStatsProtoBuilder.instance).timers10005);
        for (int i = 0; i < ((HealthStatsProto)healthStatsProtoBuilder.instance).timers10005.size(); i++) {
            TimerProto originalTimer = healthStatsProtoBuilder.p(i);
            TimerProto resolvedTimer = resultHolder.resolve(originalTimer);
            healthStatsProtoBuilder.F(i, resolvedTimer);
        }
        
        List wakelockTimerList = DesugarCollections.unmodifiableList(((HealthStatsProto)healthStatsProtoBuilder.instance).timers10006);
        for (int i = 0; i < ((HealthStatsProto)healthStatsProtoBuilder.instance).timers10006.size(); i++) {
            TimerProto originalTimer = healthStatsProtoBuilder.q(i);
            TimerProto resolvedTimer = resultHolder.resolve(originalTimer);
            healthStatsProtoBuilder.G(i, resolvedTimer);
        }
        
        List alarmTimerList = DesugarCollections.unmodifiableList(((HealthStatsProto)healthStatsProtoBuilder.instance).timers10007);
        for (int i = 0; i < ((HealthStatsProto)healthStatsProtoBuilder.instance).timers10007.size(); i++) {
            TimerProto originalTimer = healthStatsProtoBuilder.r(i);
            TimerProto resolvedTimer = resultHolder.resolve(originalTimer);
            healthStatsProtoBuilder.H(i, resolvedTimer);
        }
        
        List screenTimerList = DesugarCollections.unmodifiableList(((HealthStatsProto)healthStatsProtoBuilder.instance).timers10008);
        for (int i = 0; i < ((HealthStatsProto)healthStatsProtoBuilder.instance).timers10008.size(); i++) {
            TimerProto originalTimer = healthStatsProtoBuilder.o(i);
            TimerProto resolvedTimer = resultHolder.resolve(originalTimer);
            healthStatsProtoBuilder.E(i, resolvedTimer);
        }
        
        List gpsTimerList = DesugarCollections.unmodifiableList(((HealthStatsProto)healthStatsProtoBuilder.instance).timers10009);
        for (int i = 0; i < ((HealthStatsProto)healthStatsProtoBuilder.instance).timers10009.size(); i++) {
            TimerProto originalTimer = healthStatsProtoBuilder.n(i);
            TimerProto resolvedTimer = resultHolder.resolve(originalTimer);
            healthStatsProtoBuilder.D(i, resolvedTimer);
        }
        
        List vibratorTimerList = DesugarCollections.unmodifiableList(((HealthStatsProto)healthStatsProtoBuilder.instance).timers10010);
        for (int i = 0; i < ((HealthStatsProto)healthStatsProtoBuilder.instance).timers10010.size(); i++) {
            TimerProto originalTimer = healthStatsProtoBuilder.l(i);
            TimerProto resolvedTimer = resultHolder.resolve(originalTimer);
            healthStatsProtoBuilder.B(i, resolvedTimer);
        }
        
        List cameraTimerList = DesugarCollections.unmodifiableList(((HealthStatsProto)healthStatsProtoBuilder.instance).timers10012);
        for (int i = 0; i < ((HealthStatsProto)healthStatsProtoBuilder.instance).timers10012.size(); i++) {
            TimerProto originalTimer = healthStatsProtoBuilder.m(i);
            TimerProto resolvedTimer = resultHolder.resolve(originalTimer);
            healthStatsProtoBuilder.C(i, resolvedTimer);
        }
    }

    /**
     * Copies each listed HealthStats id into one HealthStatsProto, then runs a second pass that
     * puts every repeated timer through the policy for its resource kind. A zero measurement or a
     * null timer leaves the field and its presence bit unset. With a null healthStats every helper
     * returns zero, null or empty, so the result has only its defaults plus the times, tag values
     * and sample rate.
     */
    public static HealthStatsResult buildHealthStatsProto(Long startTime, Long endTime, HealthStats healthStats, StatsInput statsInput, int sampleRate) {
        ggs healthStatsProtoBuilder = HealthStatsProto.DEFAULT_INSTANCE.createBuilder();
        
        // A stored zero and a missing id look the same here; neither sets the presence bit.
        long measurement10001 = getMeasurementOrZero(healthStats, 10001);
        if (measurement10001 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence |= 1;
            instance.measurement10001 = measurement10001;
        }
        
        long measurement10002 = getMeasurementOrZero(healthStats, 10002);
        if (measurement10002 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence |= 2;
            instance.measurement10002 = measurement10002;
        }
        
        long measurement10003 = getMeasurementOrZero(healthStats, 10003);
        if (measurement10003 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence |= 4;
            instance.measurement10003 = measurement10003;
        }
        
        long measurement10004 = getMeasurementOrZero(healthStats, 10004);
        if (measurement10004 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence |= 8;
            instance.measurement10004 = measurement10004;
        }
        
        // The repeated timer lists go in through y, z, A, x, w and s for ids 10005 to 10010, and
        // through t for 10012. The id and the builder method must be kept paired.
        healthStatsProtoBuilder.y(getTimersOrEmpty(healthStats, 10005));
        healthStatsProtoBuilder.z(getTimersOrEmpty(healthStats, 10006));
        healthStatsProtoBuilder.A(getTimersOrEmpty(healthStats, 10007));
        healthStatsProtoBuilder.x(getTimersOrEmpty(healthStats, 10008));
        healthStatsProtoBuilder.w(getTimersOrEmpty(healthStats, 10009));
        healthStatsProtoBuilder.s(getTimersOrEmpty(healthStats, 10010));
        
        // 10011 is a single timer, not a list. It is outside both timer passes and outside the
        // emptiness check.
        TimerProto totalCameraTimer = getTimerProto(healthStats, 10011);
        if (totalCameraTimer != null) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.timer10011 = totalCameraTimer;
            instance.presence |= 0x10;
        }
        
        healthStatsProtoBuilder.t(getTimersOrEmpty(healthStats, 10012));
        // 10014 goes through MapConverter and 10015 through StatsMapConverter.
        healthStatsProtoBuilder.v(MapConverter.DEFAULT.convert(getStatsOrEmpty(healthStats, 10014)));
        healthStatsProtoBuilder.u(StatsMapConverter.DEFAULT.convert(getStatsOrEmpty(healthStats, 10015)));
        
        long measurement10016 = getMeasurementOrZero(healthStats, 10016);
        if (measurement10016 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence |= 0x20;
            instance.measurement10016 = measurement10016;
        }
        
        long measurement10017 = getMeasurementOrZero(healthStats, 10017);
        if (measurement10017 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence |= 0x40;
            instance.measurement10017 = measurement10017;
        }
        
        long measurement10018 = getMeasurementOrZero(healthStats, 10018);
        if (measurement10018 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence |= 0x80;
            instance.measurement10018 = measurement10018;
        }
        
        long measurement10019 = getMeasurementOrZero(healthStats, 10019);
        if (measurement10019 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence |= 0x100;
            instance.measurement10019 = measurement10019;
        }
        
        long measurement10020 = getMeasurementOrZero(healthStats, 10020);
        if (measurement10020 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence |= 0x200;
            instance.measurement10020 = measurement10020;
        }
        
        long measurement10021 = getMeasurementOrZero(healthStats, 10021);
        if (measurement10021 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence |= 0x400;
            instance.measurement10021 = measurement10021;
        }
        
        long measurement10022 = getMeasurementOrZero(healthStats, 10022);
        if (measurement10022 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence |= 0x800;
            instance.measurement10022 = measurement10022;
        }
        
        long measurement10023 = getMeasurementOrZero(healthStats, 10023);
        if (measurement10023 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence |= 0x1000;
            instance.measurement10023 = measurement10023;
        }
        
        long measurement10024 = getMeasurementOrZero(healthStats, 10024);
        if (measurement10024 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence |= 0x2000;
            instance.measurement10024 = measurement10024;
        }
        
        long measurement10025 = getMeasurementOrZero(healthStats, 10025);
        if (measurement10025 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence |= 0x4000;
            instance.measurement10025 = measurement10025;
        }
        
        long measurement10026 = getMeasurementOrZero(healthStats, 10026);
        if (measurement10026 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence |= 0x8000;
            instance.measurement10026 = measurement10026;
        }
        
        long measurement10027 = getMeasurementOrZero(healthStats, 10027);
        if (measurement10027 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence |= 0x10000;
            instance.measurement10027 = measurement10027;
        }
        
        long measurement10028 = getMeasurementOrZero(healthStats, 10028);
        if (measurement10028 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence |= 0x20000;
            instance.measurement10028 = measurement10028;
        }
        
        long measurement10029 = getMeasurementOrZero(healthStats, 10029);
        if (measurement10029 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence |= 0x40000;
            instance.measurement10029 = measurement10029;
        }
        
        TimerProto telephonyServiceStateTimer = getTimerProto(healthStats, 10030);
        if (telephonyServiceStateTimer != null) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.timer10030 = telephonyServiceStateTimer;
            instance.presence |= 0x80000;
        }
        
        long measurement10031 = getMeasurementOrZero(healthStats, 10031);
        if (measurement10031 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence |= 0x100000;
            instance.measurement10031 = measurement10031;
        }
        
        TimerProto gpsServiceStateTimer = getTimerProto(healthStats, 10032);
        if (gpsServiceStateTimer != null) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.timer10032 = gpsServiceStateTimer;
            instance.presence |= 0x200000;
        }
        
        TimerProto gpsBatteryTimeTimer = getTimerProto(healthStats, 10033);
        if (gpsBatteryTimeTimer != null) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.timer10033 = gpsBatteryTimeTimer;
            instance.presence |= 0x400000;
        }
        
        TimerProto gpsSignalQualityNoneTimer = getTimerProto(healthStats, 10034);
        if (gpsSignalQualityNoneTimer != null) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.timer10034 = gpsSignalQualityNoneTimer;
            instance.presence |= 0x800000;
        }
        
        TimerProto gpsSignalQualityPoorTimer = getTimerProto(healthStats, 10035);
        if (gpsSignalQualityPoorTimer != null) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.timer10035 = gpsSignalQualityPoorTimer;
            instance.presence |= 0x1000000;
        }
        
        TimerProto gpsSignalQualityModerateTimer = getTimerProto(healthStats, 10036);
        if (gpsSignalQualityModerateTimer != null) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.timer10036 = gpsSignalQualityModerateTimer;
            instance.presence |= 0x2000000;
        }
        
        TimerProto gpsSignalQualityGoodTimer = getTimerProto(healthStats, 10037);
        if (gpsSignalQualityGoodTimer != null) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.timer10037 = gpsSignalQualityGoodTimer;
            instance.presence |= 0x4000000;
        }
        
        TimerProto gpsSignalQualityExcellentTimer = getTimerProto(healthStats, 10038);
        if (gpsSignalQualityExcellentTimer != null) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.timer10038 = gpsSignalQualityExcellentTimer;
            instance.presence |= 0x8000000;
        }
        
        TimerProto gpsPowerTotalTimer = getTimerProto(healthStats, 10039);
        if (gpsPowerTotalTimer != null) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.timer10039 = gpsPowerTotalTimer;
            instance.presence |= 0x10000000;
        }
        
        TimerProto gpsPowerSinglePathTimer = getTimerProto(healthStats, 10040);
        if (gpsPowerSinglePathTimer != null) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.timer10040 = gpsPowerSinglePathTimer;
            instance.presence |= 0x20000000;
        }
        
        TimerProto gpsPowerMultiplePathTimer = getTimerProto(healthStats, 10041);
        if (gpsPowerMultiplePathTimer != null) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.timer10041 = gpsPowerMultiplePathTimer;
            instance.presence |= 0x40000000;
        }
        
        TimerProto gpsTimeToFixTimer = getTimerProto(healthStats, 10042);
        if (gpsTimeToFixTimer != null) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.timer10042 = gpsTimeToFixTimer;
            // 0x80000000 is the last of the 32 bits in presence. From timer10043 on, the bits
            // start again at 1 in presence2. A new field takes the next bit in presence2 after
            // 0x100000, the last one used here.
            instance.presence |= 0x80000000;
        }
        
        TimerProto telephonyHasSignalTimer = getTimerProto(healthStats, 10043);
        if (telephonyHasSignalTimer != null) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.timer10043 = telephonyHasSignalTimer;
            instance.presence2 |= 1;
        }
        
        TimerProto telephonyHasNoSignalTimer = getTimerProto(healthStats, 10044);
        if (telephonyHasNoSignalTimer != null) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.timer10044 = telephonyHasNoSignalTimer;
            instance.presence2 |= 2;
        }
        
        long measurement10045 = getMeasurementOrZero(healthStats, 10045);
        if (measurement10045 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence2 |= 4;
            instance.measurement10045 = measurement10045;
        }
        
        long measurement10046 = getMeasurementOrZero(healthStats, 10046);
        if (measurement10046 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence2 |= 8;
            instance.measurement10046 = measurement10046;
        }
        
        long measurement10047 = getMeasurementOrZero(healthStats, 10047);
        if (measurement10047 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence2 |= 0x10;
            instance.measurement10047 = measurement10047;
        }
        
        long measurement10048 = getMeasurementOrZero(healthStats, 10048);
        if (measurement10048 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence2 |= 0x20;
            instance.measurement10048 = measurement10048;
        }
        
        long measurement10049 = getMeasurementOrZero(healthStats, 10049);
        if (measurement10049 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence2 |= 0x40;
            instance.measurement10049 = measurement10049;
        }
        
        long measurement10050 = getMeasurementOrZero(healthStats, 10050);
        if (measurement10050 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence2 |= 0x80;
            instance.measurement10050 = measurement10050;
        }
        
        long measurement10051 = getMeasurementOrZero(healthStats, 10051);
        if (measurement10051 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence2 |= 0x100;
            instance.measurement10051 = measurement10051;
        }
        
        long measurement10052 = getMeasurementOrZero(healthStats, 10052);
        if (measurement10052 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence2 |= 0x200;
            instance.measurement10052 = measurement10052;
        }
        
        long measurement10053 = getMeasurementOrZero(healthStats, 10053);
        if (measurement10053 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence2 |= 0x400;
            instance.measurement10053 = measurement10053;
        }
        
        long measurement10054 = getMeasurementOrZero(healthStats, 10054);
        if (measurement10054 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence2 |= 0x800;
            instance.measurement10054 = measurement10054;
        }
        
        long measurement10055 = getMeasurementOrZero(healthStats, 10055);
        if (measurement10055 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence2 |= 0x1000;
            instance.measurement10055 = measurement10055;
        }
        
        long measurement10056 = getMeasurementOrZero(healthStats, 10056);
        if (measurement10056 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence2 |= 0x2000;
            instance.measurement10056 = measurement10056;
        }
        
        long measurement10057 = getMeasurementOrZero(healthStats, 10057);
        if (measurement10057 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence2 |= 0x4000;
            instance.measurement10057 = measurement10057;
        }
        
        long measurement10058 = getMeasurementOrZero(healthStats, 10058);
        if (measurement10058 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence2 |= 0x8000;
            instance.measurement10058 = measurement10058;
        }
        
        long measurement10059 = getMeasurementOrZero(healthStats, 10059);
        if (measurement10059 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence2 |= 0x10000;
            instance.measurement10059 = measurement10059;
        }
        
        TimerProto timer10061 = getTimerProto(healthStats, 10061);
        if (timer10061 != null) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.timer10061 = timer10061;
            instance.presence2 |= 0x20000;
        }
        
        long measurement10062 = getMeasurementOrZero(healthStats, 10062);
        if (measurement10062 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence2 |= 0x40000;
            instance.measurement10062 = measurement10062;
        }
        
        long measurement10063 = getMeasurementOrZero(healthStats, 10063);
        if (measurement10063 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence2 |= 0x80000;
            instance.measurement10063 = measurement10063;
        }
        
        long measurement10064 = getMeasurementOrZero(healthStats, 10064);
        if (measurement10064 != 0) {
            healthStatsProtoBuilder.copyOnWrite();
            HealthStatsProto instance = (HealthStatsProto) healthStatsProtoBuilder.instance;
            instance.presence2 |= 0x100000;
            instance.measurement10064 = measurement10064;
        }
        
        // The message is built and turned back into a builder, so the policy pass starts from the
        // finished values written above.
        HealthStatsProto healthStatsProto = (HealthStatsProto) healthStatsProtoBuilder.build();
        ggs healthStatsProtoBuilder2 = healthStatsProto.toBuilder();
        
        // Resource kinds per list: 10005 to 10008 use WAKELOCK, 10009 uses SYNC, 10010 uses JOB
        // and 10012 uses SENSOR. statsInput.provider must be a PolicyProvider whose policy is a
        // ResultHolder, or the casts throw ClassCastException. The size bound is read again from
        // the builder on every pass.
        List unmodifiableTimerList = DesugarCollections.unmodifiableList(((HealthStatsProto)healthStatsProtoBuilder2.instance).timers10005);
        for (int i = 0; i < ((HealthStatsProto)healthStatsProtoBuilder2.instance).timers10005.size(); i++) {
            TimerProto originalTimer = healthStatsProtoBuilder2.p(i);
            healthStatsProtoBuilder2.F(i, ((ResultHolder) ((PolicyProvider) statsInput.provider).policy).applyPolicy(ResourceKind.WAKELOCK, originalTimer));
        }
        
        List wakelockTimerList = DesugarCollections.unmodifiableList(((HealthStatsProto)healthStatsProtoBuilder2.instance).timers10006);
        for (int i = 0; i < ((HealthStatsProto)healthStatsProtoBuilder2.instance).timers10006.size(); i++) {
            TimerProto originalTimer = healthStatsProtoBuilder2.q(i);
            healthStatsProtoBuilder2.G(i, ((ResultHolder) ((PolicyProvider) statsInput.provider).policy).applyPolicy(ResourceKind.WAKELOCK, originalTimer));
        }
        
        List alarmTimerList = DesugarCollections.unmodifiableList(((HealthStatsProto)healthStatsProtoBuilder2.instance).timers10007);
        for (int i = 0; i < ((HealthStatsProto)healthStatsProtoBuilder2.instance).timers10007.size(); i++) {
            TimerProto originalTimer = healthStatsProtoBuilder2.r(i);
            healthStatsProtoBuilder2.H(i, ((ResultHolder) ((PolicyProvider) statsInput.provider).policy).applyPolicy(ResourceKind.WAKELOCK, originalTimer));
        }
        
        List screenTimerList = DesugarCollections.unmodifiableList(((HealthStatsProto)healthStatsProtoBuilder2.instance).timers10008);
        for (int i = 0; i < ((HealthStatsProto)healthStatsProtoBuilder2.instance).timers10008.size(); i++) {
            TimerProto originalTimer = healthStatsProtoBuilder2.o(i);
            healthStatsProtoBuilder2.E(i, ((ResultHolder) ((PolicyProvider) statsInput.provider).policy).applyPolicy(ResourceKind.WAKELOCK, originalTimer));
        }
        
        List gpsTimerList = DesugarCollections.unmodifiableList(((HealthStatsProto)healthStatsProtoBuilder2.instance).timers10009);
        for (int i = 0; i < ((HealthStatsProto)healthStatsProtoBuilder2.instance).timers10009.size(); i++) {
            TimerProto originalTimer = healthStatsProtoBuilder2.n(i);
            healthStatsProtoBuilder2.D(i, ((ResultHolder) ((PolicyProvider) statsInput.provider).policy).applyPolicy(ResourceKind.SYNC, originalTimer));
        }
        
        List vibratorTimerList = DesugarCollections.unmodifiableList(((HealthStatsProto)healthStatsProtoBuilder2.instance).timers10010);
        for (int i = 0; i < ((HealthStatsProto)healthStatsProtoBuilder2.instance).timers10010.size(); i++) {
            TimerProto originalTimer = healthStatsProtoBuilder2.l(i);
            healthStatsProtoBuilder2.B(i, ((ResultHolder) ((PolicyProvider) statsInput.provider).policy).applyPolicy(ResourceKind.JOB, originalTimer));
        }
        
        List cameraTimerList = DesugarCollections.unmodifiableList(((HealthStatsProto)healthStatsProtoBuilder2.instance).timers10012);
        for (int i = 0; i < ((HealthStatsProto)healthStatsProtoBuilder2.instance).timers10012.size(); i++) {
            TimerProto originalTimer = healthStatsProtoBuilder2.m(i);
            healthStatsProtoBuilder2.C(i, ((ResultHolder) ((PolicyProvider) statsInput.provider).policy).applyPolicy(ResourceKind.SENSOR, originalTimer));
        }
        
        HealthStatsProto finalHealthStatsProto = (HealthStatsProto) healthStatsProtoBuilder2.build();
        
        Object tag = statsInput.tag;
        Long tagId = 994208485L;
        // tag must be a String when non-null. Its hashCode widens to long with its sign kept, for
        // example "a" gives 97. A null tag gives 0.
        Long tagHash = tag != null ? (long)((String)tag).hashCode() : 0L;
        
        return new HealthStatsResult(finalHealthStatsProto, startTime, endTime, tagId, tagHash, sampleRate, null, null, null);
    }

    /**
     * The resolved pair's value must be a ResolvedValue, or the cast throws.
     */
    public static ResolvedValue resolveCached(ComponentRegistry componentRegistry, ListenerPair listenerPair) {
        ListenerPair resolvedPair = (ListenerPair)componentRegistry.resolve(listenerPair);
        Object originalValue = resolvedPair.get();
        return (ResolvedValue)originalValue;
    }

    public static void logProvideError(RuntimeException exception) {
        ((fqu)((fqu)((fqu)LoggerHolder.LOGGER.e()).h(exception)).i("com/google/android/libraries/logging/ve/handlers/result/flogger/FloggerResultDaggerModule", "provideErrorHandler", 18, "FloggerResultDaggerModule.java")).p();
    }

    /**
     * Scans elementPath from index 0, or from 1 when includeFirst is false. It returns the
     * metadata of the first element whose VeInfo has presence bit 2048 set, or
     * VeMetadata.DEFAULT_INSTANCE when that metadata is null. Returns null when no element
     * qualifies. A null veInfo is read as VeInfo.DEFAULT_INSTANCE.
     */
    public static VeMetadata findVeMetadata(ElementPath elementPath, boolean includeFirst) {
        List elements = elementPath.getElements();
        int startIndex = includeFirst ? 0 : 1;
        
        for (int i = startIndex; i < elements.size(); i++) {
            ElementNode element = (ElementNode)elements.get(i);
            VeInfo veInfo = element.veInfo;
            if (veInfo == null) {
                veInfo = VeInfo.DEFAULT_INSTANCE;
            }
            
            if ((veInfo.presence & 2048) != 0) {
                VeInfo elementVeInfo = element.veInfo;
                if (elementVeInfo == null) {
                    elementVeInfo = VeInfo.DEFAULT_INSTANCE;
                }
                VeMetadata metadata = elementVeInfo.metadata;
                return metadata != null ? metadata : VeMetadata.DEFAULT_INSTANCE;
            }
        }
        
        return null;
    }

    /**
     * Walks the tree depth first from nodeIndex, following each node's children indices into
     * protoBuilders. Once O reports true for the flag extension on a node, hasRootFlag is true for
     * that node and every node below it. Each node below such a node that does not itself report
     * true gets P called with its own combined id. hasRootFlag is passed by value, so one branch
     * never affects its siblings. Recursion depth equals tree depth, so the children indices must
     * form a tree: a cycle would recurse without end.
     */
    public static void propagateFlags(int nodeIndex, boolean hasRootFlag, ggu[] protoBuilders, ElementSnapshot elementSnapshot, Map veIdMap, ggs impressionBuilder, ggs interactionBuilder) {
        ggu currentProtoBuilder = protoBuilders[nodeIndex];
        ggy flagExtension = VeExtensions.FLAG_EXTENSION;
        if (currentProtoBuilder.O(flagExtension)) {
            hasRootFlag = true;
        } else {
            if (hasRootFlag) {
                ProtoMessage protoMessage = (ProtoMessage)currentProtoBuilder.instance;
                // The cast to long must come before the shift, because shifting an int by 32
                // leaves it unchanged. The mask keeps a negative idLow from sign-extending over
                // the high half. Example: veId 1 and idLow -1 give 4294967296 | 4294967295 =
                // 8589934591.
                long veId = ((long)protoMessage.veId << 32) | (protoMessage.idLow & 4294967295L);
                currentProtoBuilder.P(flagExtension, veId);
            }
        }
        
        List childrenIndices = DesugarCollections.unmodifiableList(((ProtoMessage)currentProtoBuilder.instance).children);
        Iterator childIterator = childrenIndices.iterator();
        
        while (childIterator.hasNext()) {
            Integer childIndex = (Integer)childIterator.next();
            propagateFlags(childIndex, hasRootFlag, protoBuilders, elementSnapshot, veIdMap, impressionBuilder, interactionBuilder);
        }
    }

    /**
     * With exactly one path in the snapshot, the given veMetadata is used. Otherwise the last
     * element of elementPathInfo supplies it, falling back to the default instance. Either way
     * presence bit 2 is set.
     */
    public static void applyVeMetadata(VeMetadata veMetadata, ElementPathInfo elementPathInfo, ElementSnapshot elementSnapshot, ggs elementMetadataBuilder) {
        if (elementSnapshot.paths.size() == 1) {
            elementMetadataBuilder.copyOnWrite();
            ElementMetadataProto metadataProto = (ElementMetadataProto) elementMetadataBuilder.instance;
            metadataProto.metadata = veMetadata;
            metadataProto.presence |= 2;
        } else {
            ElementNode lastElement = getLastElement(elementPathInfo);
            VeInfo veInfo = lastElement.veInfo;
            if (veInfo == null) {
                veInfo = VeInfo.DEFAULT_INSTANCE;
            }
            
            VeMetadata elementVeMetadata = veInfo.metadata;
            VeMetadata finalMetadata = elementVeMetadata != null ? elementVeMetadata : VeMetadata.DEFAULT_INSTANCE;
            elementMetadataBuilder.copyOnWrite();
            ElementMetadataProto metadataProto = (ElementMetadataProto) elementMetadataBuilder.instance;
            metadataProto.metadata = finalMetadata;
            metadataProto.presence |= 2;
        }
    }

    /**
     * A null array leaves the builder untouched. A kind index of 0 is treated as 1. For kind 4 the
     * first child builder is left out: with three builders only indices 1 and 2 are built and
     * added, in array order.
     */
    public static void setChildren(ggu elementProtoBuilder, ggu[] childProtoBuilders) {
        if (childProtoBuilders == null) {
            return;
        }

        int elementKind = ((ElementProto) elementProtoBuilder.instance).kind;
        int kindIndex = AudioTextUtils.kindFromNumber(elementKind);
        int actualKindIndex = kindIndex == 0 ? 1 : kindIndex;

        ggs childrenProtoBuilder = ChildrenProto.DEFAULT_INSTANCE.createBuilder();
        boolean isKind4 = actualKindIndex == 4;
        int startIndex = isKind4 ? 1 : 0;
        
        for (int i = startIndex; i < childProtoBuilders.length; i++) {
            ggu childBuilder = childProtoBuilders[i];
            ProtoMessage childProto = (ProtoMessage) childBuilder.build();
            childrenProtoBuilder.copyOnWrite();
            ChildrenProto childrenMessage = (ChildrenProto) childrenProtoBuilder.instance;
            ghm children = childrenMessage.children;
            // Copy the list before adding when it is not modifiable
            if (!children.c()) {
                childrenMessage.children = gha.mutableCopy(children);
            }
            childrenMessage.children.add(childProto);
        }

        ggy childrenExtension = ChildrenExtension.EXTENSION;
        ChildrenProto childrenProto = (ChildrenProto) childrenProtoBuilder.build();
        elementProtoBuilder.P(childrenExtension, childrenProto);
    }

    public static fzd immediateNullFuture() {
        return ewk.J(Nulls.NULL);
    }

    public static ElementNode getLastElement(ElementPath elementPath) {
        List elements = elementPath.getElements();
        int lastIndex = elements.size() - 1;
        return (ElementNode)elements.get(lastIndex);
    }

    public static ElementNode getFirstElement(ElementPath elementPath) {
        return (ElementNode)elementPath.getElements().get(0);
    }

    /**
     * Walks the chain and adds each non-null current element to elementList in walk order. Each
     * added element is checked for VeInfo presence bit 8. When walker.next() returns null, the
     * walk ends. At that point hasRequiredTag is true if the walker is at its root, or else if the
     * lookup for VeExtensionsRegistry.EXTENSION on the last element succeeds. That flag is checked
     * with the content-root message.
     */
    public static void collectVisualElements(VisualNodeChain visualNodeChain, List elementList) {
        VisualNodeChain currentChain = visualNodeChain;
        
        while (currentChain != null) {
            ElementNode currentElement = currentChain.current();
            boolean hasRequiredTag = false;
            
            if (currentElement != null) {
                VeInfo veInfo = currentElement.veInfo;
                if (veInfo == null) {
                    veInfo = VeInfo.DEFAULT_INSTANCE;
                }
                
                exs.v((veInfo.presence & 8) != 0, "Instrumented view has no VE ID.");
                elementList.add(currentElement);
            }
            
            VisualNodeChain nextChain = currentChain.walker.next();
            if (nextChain == null) {
                if (!currentChain.walker.isAtRoot()) {
                    ggy extensionType = gha.checkIsLite(VeExtensionsRegistry.EXTENSION);
                    currentElement.b(extensionType);
                    if (currentElement.l.n(extensionType.d)) {
                        hasRequiredTag = true;
                    }
                } else {
                    hasRequiredTag = true;
                }
                
                exs.x(hasRequiredTag, "Activity's content root (android.R.id.content) must be annotated with a VE. CVE root was: %s", currentChain);
                return;
            }
            
            currentChain = nextChain;
        }
    }

    /**
     * Creates one builder per node and stores it at the same index as the node. Each builder gets
     * the node's veId under presence bit 1. The loop runs from the last node to the first, so when
     * node i is handled, every builder above index i already exists. Only nodes with children are
     * passed to collectChildren together with futureList.
     */
    public static fzd buildNodeFutures(List nodes, CarrierConfigHolder carrierConfigHolder) {
        int nodeCount = nodes.size();
        ggu[] protoBuilders = new ggu[nodeCount];
        List futureList = new ArrayList<>();
        
        for (int i = nodeCount - 1; i >= 0; --i) {
            ElementNode elementNode = (ElementNode) nodes.get(i);
            ggu protoBuilder = (ggu) ProtoMessage.DEFAULT_INSTANCE.createBuilder();
            VeInfo veInfo = elementNode.veInfo;
            if (veInfo == null) {
                veInfo = VeInfo.DEFAULT_INSTANCE;
            }
            
            int veId = veInfo.veId;
            protoBuilder.copyOnWrite();
            ProtoMessage protoMessage = (ProtoMessage) protoBuilder.instance;
            protoMessage.presence |= 1;
            protoMessage.veId = veId;
            protoBuilders[i] = protoBuilder;
            
            int elementKind = elementNode.kind;
            int kindValue = CollectionUtils2.kindOf(elementKind);
            
            // Visibility is set only when kindOf returns neither 0 nor 1. It is stored as the kind
            // minus one under presence bit 32; for example kind 3 stores 2.
            boolean shouldSetVisibility = (kindValue != 0) && (kindValue != 1);
            
            if (shouldSetVisibility) {
                int visibilityKind = CollectionUtils2.kindOf(elementKind);
                if (visibilityKind == 0) {
                    visibilityKind = 1;
                }
                int visibilityValue = visibilityKind - 1;
                protoBuilder.copyOnWrite();
                ProtoMessage updatedMessage = (ProtoMessage) protoBuilder.instance;
                updatedMessage.visibility = visibilityValue;
                updatedMessage.presence |= 32;
            }
            
            if (elementNode.children.size() > 0) {
                carrierConfigHolder.collectChildren(elementNode, elementNode.children, protoBuilders[i], futureList);
            }
        }
        
        // With no futures the builder array is wrapped directly. Otherwise it goes on through
        // SwitchingCallable together with futureList.
        if (futureList.isEmpty()) {
            return ewk.J(protoBuilders);
        } else {
            return ewk.F(futureList).a(new SwitchingCallable(futureList, protoBuilders, 6), fya.INSTANCE);
        }
    }

    /**
     * Every element must be a String, or the cast throws. Example: ["a", "b"] with an ArrayList
     * instance gives "ArrayList{a, b}"; an empty list gives "ArrayList{}". 100 is only the
     * starting capacity.
     */
    public static String describeList(List list, Object instance) {
        StringBuilder stringBuilder = new StringBuilder(100);
        String className = instance.getClass().getSimpleName();
        stringBuilder.append(className);
        stringBuilder.append('{');
        
        int listSize = list.size();
        for (int i = 0; i < listSize; i++) {
            String item = (String) list.get(i);
            stringBuilder.append(item);
            
            if (i < listSize - 1) {
                stringBuilder.append(", ");
            }
        }
        
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    /**
     * The value is joined by string concatenation, so null is written as "null". Example: ("id",
     * 5) adds "id=5".
     */
    public static void addKeyValue(String key, Object value, List list) {
        String keyValuePair = key + "=" + value;
        list.add(keyValuePair);
    }

    /**
     * A non-null f selects dnh; otherwise dmx is returned.
     */
    public static dmx statusToException(Status status) {
        if (status.f != null) {
            return new dnh(status);
        } else {
            return new dmx(status);
        }
    }

    public static dos createListenerHolder(Object listener, Looper looper, String listenerType) {
        dry.W(looper, "Looper must not be null");
        dry.W(listenerType, "Listener type must not be null");
        return new dos(looper, listener, listenerType);
    }

    /**
     * The outcome depends on status.a(): either q receives the result, or p receives the exception
     * built from the status.
     */
    public static void notifyResult(Status status, Object result, dla callback) {
        if (status.a()) {
            callback.q(result);
        } else {
            dmx exception = statusToException(status);
            callback.p(exception);
        }
    }

    /**
     * Gives 0 both for a null healthStats and for an id that is absent.
     */
    public static long getMeasurementOrZero(HealthStats healthStats, int measurementId) {
        if (healthStats == null || !healthStats.hasMeasurement(measurementId)) {
            return 0L;
        }
        return healthStats.getMeasurement(measurementId);
    }

    /**
     * An absent id or a null healthStats gives an empty list. Otherwise the timers go through
     * TimerListConverter.
     */
    public static List getTimersOrEmpty(HealthStats healthStats, int timersId) {
        if (healthStats == null || !healthStats.hasTimers(timersId)) {
            return Collections.emptyList();
        }
        return TimerListConverter.DEFAULT.convert(healthStats.getTimers(timersId));
    }

    /**
     * An absent id or a null healthStats gives an empty map. Otherwise the map from getStats is
     * returned as it is.
     */
    public static Map getStatsOrEmpty(HealthStats healthStats, int statsId) {
        if (healthStats == null || !healthStats.hasStats(statsId)) {
            return Collections.emptyMap();
        }
        return healthStats.getStats(statsId);
    }

    public static NameProto buildNameProto(String name) {
        ggs nameProtoBuilder = NameProto.DEFAULT_INSTANCE.createBuilder();
        nameProtoBuilder.copyOnWrite();
        NameProto nameProto = (NameProto) nameProtoBuilder.instance;
        nameProto.presence |= 2;
        nameProto.name = name;
        return (NameProto) nameProtoBuilder.build();
    }

    /**
     * The timer has no name, and it is still null when its count and time are both zero.
     */
    public static TimerProto getTimerProto(HealthStats healthStats, int timerId) {
        if (healthStats != null && healthStats.hasTimer(timerId)) {
            TimerStat timerStat = healthStats.getTimer(timerId);
            return HealthStatsUtilsInternals.toTimerProto(null, timerStat);
        }
        return null;
    }

    /**
     * Returns firstTimer unchanged when either timer is null, so two nulls give null. Returns null
     * when nothing changed. Otherwise returns first minus second for count and time, and copies
     * the name when first has presence bit 4. Unlike toTimerProto there is no clamp, so results
     * can be negative. Example: {5, 300} minus {2, 100} gives {3, 200}.
     */
    public static TimerProto diffTimerProto(TimerProto firstTimer, TimerProto secondTimer) {
        if (firstTimer == null || secondTimer == null) {
            return firstTimer;
        }
        
        int countDiff = firstTimer.count - secondTimer.count;
        long timeMsDiff = firstTimer.timeMs - secondTimer.timeMs;
        
        if (countDiff == 0 && timeMsDiff == 0L) {
            return null;
        }
        
        ggs timerBuilder = TimerProto.DEFAULT_INSTANCE.createBuilder();
        
        if ((firstTimer.presence & 4) != 0) {
            NameProto name = firstTimer.name;
            if (name == null) {
                name = NameProto.DEFAULT_INSTANCE;
            }
            timerBuilder.copyOnWrite();
            TimerProto timer = (TimerProto) timerBuilder.instance;
            timer.name = name;
            timer.presence |= 4;
        }
        
        timerBuilder.copyOnWrite();
        TimerProto timer = (TimerProto) timerBuilder.instance;
        timer.presence |= 1;
        timer.count = countDiff;
        timerBuilder.copyOnWrite();
        timer = (TimerProto) timerBuilder.instance;
        timer.presence |= 2;
        timer.timeMs = timeMsDiff;
        
        return (TimerProto) timerBuilder.build();
    }

    /** The constructors of the library-internal forms (kept as they were, under the class's name). */
    static final class HealthStatsUtils {

    public HealthStatsUtils(short[] unused) {
    }

    public HealthStatsUtils(int unused) {
    }
    }
}
