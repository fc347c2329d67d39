// Stand-in for the Play services client that a CompletionListener of kind 2 watches; it tracks its last call.
package delegate;

public class Delegate extends tracking.Tracker {
}
