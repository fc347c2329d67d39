// Stand-in for a bundled library's source type (R8 name c3.b_2) that channels.ChannelHandler kind 5 holds; the files call none of its members.
package c3;

public interface b_2 {
}
