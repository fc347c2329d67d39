/*
 * Binder interface type that adds nothing to IInterface.
 */
package app.codec;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
