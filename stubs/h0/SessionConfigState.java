// Stand-in for CameraX's SessionConfig.ValidatingBuilder result (not served): whether the combined configurations agree.
package h0;

public final class SessionConfigState {
    private final boolean valid;

    public SessionConfigState(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }
}
