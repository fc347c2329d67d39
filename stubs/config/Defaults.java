// Stands in for Firebase Sessions' default session configs, used when the stored ones are corrupt.
package config;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
}
