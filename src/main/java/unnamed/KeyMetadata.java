/*
 * An immutable description of one settings key: a local key, a screen key, and optional package
 * name, extra object and subscription id. localKey and screenKey must be non-null; the other three
 * may be null. Equality and hashing cover all five fields, with null matching only null and
 * hashing to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyMetadata {
    public final Object extra;
    public final String localKey;
    public final String packageName;
    public final String screenKey;
    public final Integer wifiCallingSubId;

    public KeyMetadata(String str, String str2, String str3, Object obj, Integer num) {
        // getClass() here throws NullPointerException on a null localKey or screenKey before any
        // field is set.
        str.getClass();
        str2.getClass();
        this.localKey = str;
        this.screenKey = str2;
        this.packageName = str3;
        this.extra = obj;
        this.wifiCallingSubId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyMetadata)) {
            return false;
        }
        KeyMetadata keyMetadata = (KeyMetadata) obj;
        if (!Intrinsics.areEqual(this.localKey, keyMetadata.localKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenKey, keyMetadata.screenKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, keyMetadata.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, keyMetadata.extra)) {
            return false;
        }
        // Compares the boxed ids by value, so two distinct Integer objects holding the same id are
        // equal.
        return Intrinsics.areEqual(this.wifiCallingSubId, keyMetadata.wifiCallingSubId);
    }

    @Override
    public final int hashCode() {
        // Combines fields with factor 31, in order: ((localKey*31 + screenKey)*31 + packageName or
        // 0)*31 + extra or 0, then *31 + subId or 0.
        int hashCode = (((this.localKey.hashCode() * 31) + this.screenKey.hashCode()) * 31) + (this.packageName == null ? 0 : this.packageName.hashCode());
        Object obj = this.extra;
        int hashCode2 = ((hashCode * 31) + (obj == null ? 0 : obj.hashCode())) * 31;
        Integer num = this.wifiCallingSubId;
        return hashCode2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "KeyMetadata(localKey=" + this.localKey + ", screenKey=" + this.screenKey + ", packageName=" + this.packageName + ", extra=" + this.extra + ", wifiCallingSubId=" + this.wifiCallingSubId + ")";
    }
}
