/*
 * Abstract RemoteService stub whose constructor passes null and 0 to StubBase.
 */
package app.codec;

import binder.StubBase;

public abstract class BaseServiceStub extends StubBase implements RemoteService {
    public static final int TRANSACTION_BASE = 0;

    protected BaseServiceStub() {
        super(null, 0);
    }
}
