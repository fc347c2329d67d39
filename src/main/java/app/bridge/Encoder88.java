/*
 * Exposes a shared INSTANCE of an EmptyMessageEncoder subclass that declares nothing else.
 */
package app.bridge;

final class Encoder88 extends EmptyMessageEncoder {
    static final Encoder88 INSTANCE = new Encoder88();
}
