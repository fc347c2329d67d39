// Stands in for Firebase components' ComponentFactory under R8's name: create makes the component from the container.
package j7;

public interface d_2 {
    Object create(c_2 container);
}
