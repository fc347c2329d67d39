// Stands in for Firebase components' ComponentContainer under R8's name.
package j7;

public interface c_2 {
}
