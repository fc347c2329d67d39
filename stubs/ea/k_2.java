// Stand-in for Flutter's platform channel SystemUiOverlay (R8 name ea.k_2): a(name) decodes the name the Dart side sends.
package ea;

public enum k_2 {
    TOP_OVERLAYS("SystemUiOverlay.top"),
    BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

    private final String encodedName;

    k_2(String encodedName) {
        this.encodedName = encodedName;
    }

    public static k_2 a(String encodedName) throws NoSuchFieldException {
        for (k_2 overlay : values()) {
            if (overlay.encodedName.equals(encodedName)) {
                return overlay;
            }
        }
        throw new NoSuchFieldException("No such SystemUiOverlay: " + encodedName);
    }
}
