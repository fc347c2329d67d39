// Stands in for the continuation frame of ProxyAdapter.beginCreating under R8's names: i0 is the result, k0 the label.
package app.core;

public final class i3_2 extends wa.c_2 {
    public final ProxyAdapter owner;
    public Object i0;
    public int k0;

    public i3_2(ProxyAdapter owner, wa.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        i0 = result;
        k0 |= Integer.MIN_VALUE;
        return owner.beginCreating(this);
    }
}
