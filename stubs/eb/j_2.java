// Stand-in for Kotlin's FunctionReferenceImpl under R8's name: a bound function reference whose receiver is Y.
package eb;

public abstract class j_2 {
    public final int arity;
    public final Object Y;
    public final Class owner;
    public final String name;
    public final String signature;

    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int options) {
        this.arity = arity;
        this.Y = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
