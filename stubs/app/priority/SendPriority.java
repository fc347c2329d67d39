// Stand-in for datatransport's Priority under the name the files use.
package app.priority;

public enum SendPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
