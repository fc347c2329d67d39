/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder95 extends EmptyMessageEncoder {
    static final Encoder95 INSTANCE = new Encoder95();
}
