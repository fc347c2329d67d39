/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder81 extends EmptyMessageEncoder {
    static final Encoder81 INSTANCE = new Encoder81();
}
