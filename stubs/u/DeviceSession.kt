// Stands in for camera-pipe's camera device session: its lock, closed flag and the device whose state holds the support checker.
package u

import java.util.concurrent.atomic.AtomicReference

class DeviceSession(val device: Device) {
    val lock = Any()
    var closed = false

    class Device(val state: AtomicReference<Any?>)
}
