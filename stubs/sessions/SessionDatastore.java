// Stand-in for Firebase Sessions' SessionDatastore (not served; its data service is a host): the store that makes fresh session data.
package sessions;

import java.util.ArrayList;

public final class SessionDatastore {
    public final Store store = new Store();

    public static final class Store {
        /** Fresh, empty session data. */
        public Object load(Object previous) {
            return new SessionDetails(new ArrayList<>());
        }
    }
}
