/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package app.codec;

public abstract class SealedBase {
}
