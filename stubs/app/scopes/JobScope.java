// Stand-in for kotlinx.coroutines' CoroutineScope under the name the files use.
package app.scopes;

import kotlinx.coroutines.CoroutineScope;

public interface JobScope extends CoroutineScope {
}
