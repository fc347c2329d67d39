/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder84 extends EmptyMessageEncoder {
    static final Encoder84 INSTANCE = new Encoder84();
}
