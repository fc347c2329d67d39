// Stands in for Google datatransport's Event: an encoded payload and its priority.
package g4;

public final class a_2 {
    public final byte[] payload;
    public final c_2 priority;

    public a_2(byte[] payload, c_2 priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
