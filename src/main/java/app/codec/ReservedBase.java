/*
 * Declares an abstract class with no members; only subclasses can be instantiated.
 */
package app.codec;

public abstract class ReservedBase {
}
