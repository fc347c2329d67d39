/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder83 extends EmptyMessageEncoder {
    static final Encoder83 INSTANCE = new Encoder83();
}
