// Stands in for androidx.concurrent's ResolvableFuture: a future completed from outside.
package a1;

import com.google.common.util.concurrent.AbstractFuture;

public final class o_2 extends AbstractFuture<Object> {
}
