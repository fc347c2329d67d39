/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder87 extends EmptyMessageEncoder {
    static final Encoder87 INSTANCE = new Encoder87();
}
