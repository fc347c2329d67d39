/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder73 extends EmptyMessageEncoder {
    static final Encoder73 INSTANCE = new Encoder73();
}
