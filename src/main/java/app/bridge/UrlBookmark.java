package app.bridge;

final class UrlBookmark extends EmptyMessageEncoder {
    static final UrlBookmark INSTANCE = new UrlBookmark();
}
