/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder8 extends EmptyMessageEncoder {
    static final Encoder8 INSTANCE = new Encoder8();
}
