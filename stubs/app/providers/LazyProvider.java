// Stand-in for Dagger's Lazy under the name the files use.
package app.providers;

public interface LazyProvider {
    Object get();
}
