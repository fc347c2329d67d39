// Stand-in for Play services' listener key type; the files call none of its members.
package app.tasks;

public interface ListenerHandle {
}
