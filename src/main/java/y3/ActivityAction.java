package y3;

/**
 * What an intent to the main activity asks of it; the intent's action is "<package>.action.<NAME>".
 */
public enum ActivityAction {
    START,
}
