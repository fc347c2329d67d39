// Stands in for a Kotlin marker interface under R8's name; nothing is called on it.
package jc;

public interface b_2 {
}
