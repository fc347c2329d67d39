// Stands in for AndroidX DataStore's ReplaceFileCorruptionHandler under R8's name (nothing here calls it).
package u9;

public final class n0_2 {
}
