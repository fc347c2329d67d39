/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder67 extends EmptyMessageEncoder {
    static final Encoder67 INSTANCE = new Encoder67();
}
