package app.webview.bridge;

/**
 * The Pigeon API of the Dart side's instance manager: the messenger that its messages
 * (removeStrongReference) go through, and the plain codec they are encoded with.
 */
public final class InstanceManagerApi {
    public static final kotlin.Lazy<PigeonCodec> codec = kotlin.LazyKt.lazy(() -> new PigeonCodec(0));
    public final w9.b_2 messenger;

    public InstanceManagerApi(w9.b_2 messenger) {
        this.messenger = messenger;
    }
}
