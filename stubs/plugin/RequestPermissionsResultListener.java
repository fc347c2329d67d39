// Stand-in for Flutter's PluginRegistry.RequestPermissionsResultListener.
package plugin;

public interface RequestPermissionsResultListener {

    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
