/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder9 extends EmptyMessageEncoder {
    static final Encoder9 INSTANCE = new Encoder9();
}
