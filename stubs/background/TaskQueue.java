// Stand-in for a bundled library's platform scheduler (not served); the files only make one and call none of its members.
package background;

public final class TaskQueue {
}
