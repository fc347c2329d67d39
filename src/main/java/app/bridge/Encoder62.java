/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder62 extends EmptyMessageEncoder {
    static final Encoder62 INSTANCE = new Encoder62();
}
