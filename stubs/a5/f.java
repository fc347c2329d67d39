// Stands in for Firebase components' container under R8's name, as the installations registrar takes it.
package a5;

public class f implements j7.c_2 {
}
