package app.codec;

/** The same reader as ParcelCreator, under the name that some parcels use. */
public final class SafeParcelCreator extends ParcelCreator {
    public SafeParcelCreator(int kind) {
        super(kind);
    }
}
