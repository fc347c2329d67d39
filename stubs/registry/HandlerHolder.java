// Stand-in for Flutter's system method channels that hand each call to a plugin (mouse cursor, Scribe, sensitive content, spell check): the plugin set here answers; with none set, no reply is sent.
package registry;

public class HandlerHolder {
    public Object handler;

    public HandlerHolder(Object handler) {
        this.handler = handler;
    }
}
