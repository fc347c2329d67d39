package app.bridge;

final class EmailInfo extends EmptyMessageEncoder {
    static final EmailInfo INSTANCE = new EmailInfo();
}
