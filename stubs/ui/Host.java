// Stand-in for a UI host that an adapter wraps.
package ui;

public interface Host {
}
