// Stand-in for Flutter's platform channel Brightness (R8 name ea.e_2): a(name) decodes the name the Dart side sends.
package ea;

public enum e_2 {
    LIGHT("Brightness.light"),
    DARK("Brightness.dark");

    private final String encodedName;

    e_2(String encodedName) {
        this.encodedName = encodedName;
    }

    public static e_2 a(String encodedName) throws NoSuchFieldException {
        for (e_2 brightness : values()) {
            if (brightness.encodedName.equals(encodedName)) {
                return brightness;
            }
        }
        throw new NoSuchFieldException("No such Brightness: " + encodedName);
    }
}
