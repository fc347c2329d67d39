// Stand-in for AndroidX camera-feature-combination-query's SupportQueryResult (not served): 0 undefined, 1 supported, 2 unsupported.
package support;

public final class SupportResult {
    public final int status;

    public SupportResult(int status) {
        this.status = status;
    }
}
