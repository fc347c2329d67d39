package app.codec;

/** The same reader as ParcelCreator, under the name that some parcels use. */
public final class IndexedParcelCreator extends ParcelCreator {
    public IndexedParcelCreator(int kind) {
        super(kind);
    }
}
