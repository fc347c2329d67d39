// Stand-in for the value that a library's consumer is handed on its executor (library not identified).
package app.tasks2;

public interface Payload {
}
