// Stands in for a CameraX stream option: the stream use case it asks for.
package camera;

public final class StreamOption {
    /** The unspecified frame rate range. */
    public static final Range DEFAULT = new Range(0, 0);

    public final Spec spec;

    public StreamOption(long useCase) {
        spec = new Spec(useCase);
    }

    public static final class Spec {
        private final long useCase;

        Spec(long useCase) {
            this.useCase = useCase;
        }

        public Long key() {
            return useCase;
        }
    }
}
