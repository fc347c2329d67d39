// Stand-in for a camera resource that is released when its work ends (not served).
package c4;

public interface Releasable {
    void release();
}
