// Stand-in for Flutter's settings channel sent configuration (R8 name ea.s_2): a is its generation number.
package ea;

public class s_2 {
    public int a;
}
