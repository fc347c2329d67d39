// Stands in for Firebase's Deferred.DeferredHandler under R8's name: d is told the provider once it is there.
package h8;

public interface a_2 {
    void d(b_2 provider);
}
