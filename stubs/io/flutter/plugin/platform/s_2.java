// Stands in for Flutter's platform views controller under R8's name: e(false) ends the views' overlay state.
package io.flutter.plugin.platform;

public class s_2 {
    public boolean overlay = true;

    public void e(boolean enabled) {
        overlay = enabled;
    }
}
