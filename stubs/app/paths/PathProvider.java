// Stand-in for an AndroidX saved-state type; the files call none of its members.
package app.paths;

public interface PathProvider {
}
