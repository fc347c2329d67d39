// Stands in for camera-pipe-integration's feature combination query: the device session it asks.
package l0

class SessionContext(val session: Any?)
