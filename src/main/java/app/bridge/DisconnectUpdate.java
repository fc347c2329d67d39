package app.bridge;

final class DisconnectUpdate extends EmptyMessageEncoder {
    static final DisconnectUpdate INSTANCE = new DisconnectUpdate();
}
