/*
 * An abstract class that declares no fields, constructors or methods of its own.
 */
package app.codec;

public abstract class BaseRecord {
}
