package app.codec;

/** The detector options a ConfigSnapshot holds. */
public final class SnapshotValue {
}
