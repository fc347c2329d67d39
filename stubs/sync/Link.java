// Stand-in for a bundled library's link (library not identified): whether it is still active.
package sync;

public interface Link {
    boolean isActive();
}
