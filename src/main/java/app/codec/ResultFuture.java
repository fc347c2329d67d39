/*
 * A marker interface that extends the raw Future type and adds no methods.
 */
package app.codec;

import java.util.concurrent.Future;

public interface ResultFuture extends Future {
}
