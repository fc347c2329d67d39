// Stands in for AndroidX lifecycle's Observer under R8's name: a receives a changed value.
package androidx.lifecycle;

public interface a0_2 {
    void a(Object value);
}
