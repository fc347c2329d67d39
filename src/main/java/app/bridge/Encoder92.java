/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder92 extends EmptyMessageEncoder {
    static final Encoder92 INSTANCE = new Encoder92();
}
