/*
 * An immutable cache key pairing key metadata with a util type. Both parts are required and
 * checked at construction. Equality and hashing both use exactly these two fields, so equal keys
 * always hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyCacheData {
    public final KeyMetadata keyMetadata;
    public final UtilType utilType;

    public KeyCacheData(KeyMetadata keyMetadata, UtilType utilType) {
        keyMetadata.getClass();
        utilType.getClass();
        this.keyMetadata = keyMetadata;
        this.utilType = utilType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyCacheData)) {
            return false;
        }
        KeyCacheData keyCacheData = (KeyCacheData) obj;
        if (!Intrinsics.areEqual(this.keyMetadata, keyCacheData.keyMetadata)) {
            return false;
        }
        // Compares utilType by reference with ==, while keyMetadata uses its own equals.
        return this.utilType == keyCacheData.utilType;
    }

    @Override
    public final int hashCode() {
        return (this.keyMetadata.hashCode() * 31) + this.utilType.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyCacheData(keyMetadata=" + this.keyMetadata + ", utilType=" + this.utilType + ")";
    }
}
