// Stands in for a library's broadcast receiver type.
package receivers;

import android.content.BroadcastReceiver;

public abstract class Receiver extends BroadcastReceiver {
}
