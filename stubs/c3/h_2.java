// Stand-in for a bundled library's interface (R8 name c3.h_2) that channels.ChannelHandler implements; the files call none of its members.
package c3;

public interface h_2 {
}
