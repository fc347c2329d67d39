// Stand-in for a bundled library's exception (R8 name p9.a_2) named in channels.ChannelHandler's throws clause.
package p9;

public class a_2 extends RuntimeException {
}
