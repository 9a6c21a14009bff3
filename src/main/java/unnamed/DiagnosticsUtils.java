/*
 * Static helpers that wrap platform intents into GuideItem actions, read the device serial, and
 * build settings metadata and cache keys. Every intent builder adds FLAG_ACTIVITY_NEW_TASK so the
 * intent can be started from a context that is not an activity. The two view builders also grant
 * read access to the given URI.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;

public final class DiagnosticsUtils {
    public static GuideItem createVideoCameraAction(String instructionId) {
        Intent intent = new Intent("android.media.action.VIDEO_CAMERA");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return new GuideItem(instructionId, intent);
    }

    public static GuideItem createAudioViewAction(String instructionId, Uri path) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(path, "audio/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return new GuideItem(instructionId, intent);
    }

    public static GuideItem createVideoViewAction(String instructionId, Uri path) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(path, "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return new GuideItem(instructionId, intent);
    }

    /**
     * SKIP_UI is false, so the clock app shows its timer screen rather than setting the timer
     * silently.
     */
    public static GuideItem createTimerAction(String guideId) {
        Intent intent = new Intent("android.intent.action.SET_TIMER");
        intent.putExtra("android.intent.extra.alarm.SKIP_UI", false);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return new GuideItem(guideId, intent);
    }

    /**
     * Build.getSerial throws SecurityException, a RuntimeException, when the caller lacks
     * permission to read it. That case, and any other runtime failure, yields the literal unknown.
     */
    public static final String getDeviceSerial() {
        try {
            return Build.getSerial();
        } catch (RuntimeException e) {
            return "unknown";
        }
    }

    public static String getTriageCode(HardwareSpec spec) {
        return spec.get("triage_code").getAsString();
    }

    /**
     * The value must be a Number. intValue narrows it, so a Double of 3.9 is stored as 3 and a
     * long above Integer.MAX_VALUE wraps.
     */
    public static final void putNumberIntoBundle(String key, Object value, Bundle bundle) {
        Objects.checkIndex(0, 7);
        bundle.putInt(key, ((Number) value).intValue());
    }

    public static final KeyMetadata buildBluetoothSettingsKey(PreferenceKey key) {
        String screen = BdlScreen.BDL_BLUETOOTH_SCR.key;
        return new KeyMetadata(key.prefKey, screen, "com.android.settings", null, null);
    }

    /**
     * An unregistered key falls back to DEFAULT_SCREEN and the system settings package. The last
     * two KeyMetadata arguments stay null.
     */
    public static final KeyMetadata buildSettingsKey(String key) {
        String str = (String) SettingsKeyRegistry.screensByKey.get(key);
        if (str == null) {
            str = SettingsKeyRegistry.DEFAULT_SCREEN;
        }
        String str2 = (String) SettingsKeyRegistry.packagesByKey.get(key);
        if (str2 == null) {
            str2 = "com.android.settings";
        }
        return new KeyMetadata(key, str, str2, null, null);
    }

    /**
     * The key string is settings_cache_ followed by the enum constant's name, so a constant named
     * X gives settings_cache_X.
     */
    public static final SettingsCacheKey buildSettingsCacheKey(UtilType type) {
        String valueOf = String.valueOf(type.name());
        SettingsCacheKey.Builder createBuilder = SettingsCacheKey.newBuilder();
        createBuilder.setKey("settings_cache_".concat(valueOf));
        SettingsCacheKey create = createBuilder.build();
        return create;
    }
}
