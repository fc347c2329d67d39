// Stands in for Firebase encoders' fallback encoder under its R8 name.
package app.codec;

public interface q1_2 extends b8.a_2 {
}
