/*
 * Holds five configuration values copied out of a source object and gives them value semantics.
 * Two snapshots are equal when all five fields match, and the hash code is built from the same
 * fields, so equal snapshots hash alike.
 */
package app.codec;

import java.util.Arrays;

import com.google.common.base.Objects;

public final class ConfigSnapshot {
    public final SnapshotValue primaryValue;
    public final Boolean enabledFlag;
    public final SnapshotMode mode;
    public final ImmutableList firstFilter;
    public final ImmutableList secondFilter;

    /**
     * Each field of source is cast to its target type. A value of another type throws
     * ClassCastException, while null passes through unchanged.
     */
    public ConfigSnapshot(com.google.android.gms.internal.measurement.ue source) {
        this.primaryValue = (SnapshotValue) source.Y;
        this.enabledFlag = (Boolean) source.Z;
        this.mode = (SnapshotMode) source.i0;
        this.firstFilter = (ImmutableList) source.j0;
        this.secondFilter = (ImmutableList) source.k0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigSnapshot) {
            ConfigSnapshot configSnapshot = (ConfigSnapshot) obj;
            if (Objects.equal(this.primaryValue, configSnapshot.primaryValue) && Objects.equal(null, null)
                    && Objects.equal(this.enabledFlag, configSnapshot.enabledFlag)
                    && Objects.equal(null, null)
                    && Objects.equal(this.mode, configSnapshot.mode)
                    && Objects.equal(this.firstFilter, configSnapshot.firstFilter)
                    && Objects.equal(this.secondFilter, configSnapshot.secondFilter)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes seven slots in the same order that equals compares them; the two null slots only
        // add constant terms.
        return Arrays.hashCode(new Object[] {
            this.primaryValue,
            null,
            this.enabledFlag,
            null,
            this.mode,
            this.firstFilter,
            this.secondFilter
        });
    }
}
