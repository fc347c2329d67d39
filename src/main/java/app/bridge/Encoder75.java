/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder75 extends EmptyMessageEncoder {
    static final Encoder75 INSTANCE = new Encoder75();
}
