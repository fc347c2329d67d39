package background;

/**
 * The pending answer to a VPN start or stop order.
 */
public final class ImmutableList {
}
