package y3;

/**
 * What a broadcast to the app's receiver asks of the VPN; the intent's action is
 * "<package>.intent.action.<NAME>".
 */
public enum BroadcastAction {
    START,
    STOP,
}
