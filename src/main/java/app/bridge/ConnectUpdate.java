package app.bridge;

final class ConnectUpdate extends EmptyMessageEncoder {
    static final ConnectUpdate INSTANCE = new ConnectUpdate();
}
