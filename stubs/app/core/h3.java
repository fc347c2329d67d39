// Stands in for a bundled library's creation state under R8's name.
package app.core;

public enum h3 {
    PENDING,
    CREATING,
    CREATED
}
