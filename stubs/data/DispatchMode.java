// Stands in for a library's dispatch mode for processing a configuration.
package data;

public enum DispatchMode {
    GENERAL
}
