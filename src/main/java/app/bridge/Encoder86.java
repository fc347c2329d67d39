/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder86 extends EmptyMessageEncoder {
    static final Encoder86 INSTANCE = new Encoder86();
}
