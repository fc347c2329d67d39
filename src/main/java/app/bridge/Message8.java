/*
 * An empty final class that declares no fields, constructors or methods.
 */
package app.bridge;

final class Message8 {
}
