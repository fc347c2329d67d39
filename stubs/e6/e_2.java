// Stand-in for emoji2's span factory (R8 name e6.e_2), which channels.ChannelHandler kind 1 takes and leaves unused.
package e6;

public class e_2 {
}
