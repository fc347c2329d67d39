// Stand-in for Flutter's PluginRegistry.ActivityResultListener.
package plugin;

import android.content.Intent;

public interface ActivityResultListener {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
