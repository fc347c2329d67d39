// Stands in for a bundled library's owner of a once-only creation guard under R8's name (a constructor parameter only).
package app.core;

public final class f3_2 {
}
