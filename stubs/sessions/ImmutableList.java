// Stand-in for Firebase Sessions' session data (not served): the sessions stored, in order.
package sessions;

import java.util.List;

public final class ImmutableList {
    public final List<Object> sessions;

    public ImmutableList(List<Object> sessions) {
        this.sessions = sessions;
    }
}
