package app.bridge;

final class ConnectionManager extends EmptyMessageEncoder {
    static final ConnectionManager INSTANCE = new ConnectionManager();
}
