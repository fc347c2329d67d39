/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder98 extends EmptyMessageEncoder {
    static final Encoder98 INSTANCE = new Encoder98();
}
