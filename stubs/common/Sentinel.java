// Stand-in for a library's shared sentinel object, merged under this name; kind picks the role.
package common;

public final class Sentinel {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }
}
