// Stand-in for a bundled library's interface (R8 name z6.c_2) that channels.ChannelHandler implements; the files call none of its members.
package z6;

public interface c_2 {
}
