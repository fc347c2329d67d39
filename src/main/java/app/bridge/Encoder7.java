/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder7 extends EmptyMessageEncoder {
    static final Encoder7 INSTANCE = new Encoder7();
}
