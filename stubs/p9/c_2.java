// Stand-in for a bundled library's exception (R8 name p9.c_2) named in channels.ChannelHandler's throws clause.
package p9;

public class c_2 extends RuntimeException {
}
