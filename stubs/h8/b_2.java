// Stands in for Firebase's Provider under R8's name: get gives the provided value.
package h8;

public interface b_2 {
    Object get();
}
