// Stand-in for Flutter's input plugins (mouse cursor: primary is the view; Scribe: primary the InputMethodManager, secondary the view), with the shared system cursor table.
package input;

public class InputPlugin {
    public static LookupMap systemCursors;
    public final Object primary;
    public final Object secondary;

    public InputPlugin(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
