// Stands in for Play services' OnCompleteListener.
package x5;

public interface e_2 {
    void onComplete(j_2 task);
}
