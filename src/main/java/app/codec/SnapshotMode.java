package app.codec;

/** How the image of a ConfigSnapshot was given to the detector. */
public final class SnapshotMode {
}
