// Stands in for a bundled library's holder of the mutex that serializes its blocks.
package locking

import kotlinx.coroutines.sync.Mutex

class LockHolder {
    val mutex = Mutex()
}
