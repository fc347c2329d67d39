// Stand-in for Flutter's BasicMessageChannel.Reply: receives a decoded reply.
package fa;

public interface c_2 {

    void e(Object reply);
}
