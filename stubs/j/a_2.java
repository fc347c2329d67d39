// Stands in for AndroidX arch core's Function under R8's name: apply_2 is apply.
package j;

public interface a_2 {
    Object apply_2(Object input);
}
