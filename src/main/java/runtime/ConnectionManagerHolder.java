package runtime;

/**
 * Holds the VPN connection manager that the core's commands go to, once it is bound.
 */
public final class ConnectionManagerHolder {
    public Object binding;
}
