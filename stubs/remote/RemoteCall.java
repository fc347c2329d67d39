// Stand-in for Play services' RemoteCall: a call made on a connected client's service.
package remote;

import android.os.RemoteException;

public interface RemoteCall {
    void accept(Object client, Object taskSource) throws RemoteException;
}
