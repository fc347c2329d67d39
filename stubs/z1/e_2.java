// Stands in for AndroidX DataStore's Preferences.Key under R8's name: a preference's name.
package z1;

public final class e_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }
}
