// Stand-in for Firebase Sessions' session details (not served), kept as the sessions stored, in order.
package sessions;

import java.util.List;

public final class SessionDetails {
    public final List<Object> sessions;

    public SessionDetails(List<Object> sessions) {
        this.sessions = sessions;
    }
}
