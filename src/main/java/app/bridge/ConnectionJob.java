package app.bridge;

final class ConnectionJob extends EmptyMessageEncoder {
    static final ConnectionJob INSTANCE = new ConnectionJob();
}
