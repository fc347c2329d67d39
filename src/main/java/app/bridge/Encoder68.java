/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder68 extends EmptyMessageEncoder {
    static final Encoder68 INSTANCE = new Encoder68();
}
