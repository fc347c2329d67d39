// Stand-in for Flutter's BasicMessageChannel.MessageHandler: handles a decoded message and answers through the reply.
package fa;

public interface b_2 {

    void f(Object message, c_2 reply);
}
