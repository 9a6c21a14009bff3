/*
 * A value holding a setting's current value and the intent that opens it, with a preference slot
 * that both constructors leave null. The no-argument form builds an instance with every field
 * null. Equality and hashing use currentValue and launchIntent.
 */
package unnamed;

import android.content.Intent;
import androidx.preference.Preference;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsData {
    public final Object currentValue;
    public Intent launchIntent;
    private Preference preference;

    public SettingsData() {
        // Delegates with both values null.
        this(null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsData)) {
            return false;
        }
        SettingsData settingsData = (SettingsData) obj;
        if (!Intrinsics.areEqual(this.currentValue, settingsData.currentValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.launchIntent, settingsData.launchIntent)) {
            return false;
        }
        Preference preference = settingsData.preference;
        return Intrinsics.areEqual((Object) null, null);
    }

    @Override
    public final int hashCode() {
        Object obj = this.currentValue;
        int i = 0;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Intent intent = this.launchIntent;
        if (intent != null) {
            i = intent.hashCode();
        }
        // The last factor of 31 adds a zero term for the preference slot; with both fields null
        // the hash is 0.
        return ((hashCode * 31) + i) * 31;
    }

    @Override
    public final String toString() {
        Intent intent = this.launchIntent;
        // The preference part is written as the fixed text "null".
        return "SettingsData(currentValue=" + this.currentValue + ", launchIntent=" + intent + ", preference=null)";
    }

    public SettingsData(Object obj, Intent intent) {
        this.currentValue = obj;
        this.launchIntent = intent;
        this.preference = null;
    }
}
