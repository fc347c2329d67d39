/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder77 extends EmptyMessageEncoder {
    static final Encoder77 INSTANCE = new Encoder77();
}
