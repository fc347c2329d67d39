/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder94 extends EmptyMessageEncoder {
    static final Encoder94 INSTANCE = new Encoder94();
}
