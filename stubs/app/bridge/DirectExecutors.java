// Stand-in for Guava's MoreExecutors.directExecutor under the name the files use.
package app.bridge;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    public static Executor instance() {
        return MoreExecutors.directExecutor();
    }
}
