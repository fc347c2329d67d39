// Stand-in for Firebase Sessions' stored session config (not served): its session data and the two optional parts.
package sessions;

public final class ListConfig {
    public final SessionDetails data;
    public final Object first;
    public final Object second;

    public ListConfig(SessionDetails data, Object first, Object second) {
        this.data = data;
        this.first = first;
        this.second = second;
    }
}
