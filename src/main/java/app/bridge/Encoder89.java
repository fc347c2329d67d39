/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder89 extends EmptyMessageEncoder {
    static final Encoder89 INSTANCE = new Encoder89();
}
