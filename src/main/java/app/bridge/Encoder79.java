/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder79 extends EmptyMessageEncoder {
    static final Encoder79 INSTANCE = new Encoder79();
}
