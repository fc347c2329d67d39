// Stands in for Dagger's Provider under R8's name.
package l9;

public interface b_2 {
    Object get();
}
