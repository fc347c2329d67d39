/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder61 extends EmptyMessageEncoder {
    static final Encoder61 INSTANCE = new Encoder61();
}
