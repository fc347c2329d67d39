// Stands in for CameraX camera-pipe's camera-availability waiter: the listeners told when a camera becomes available.
package app.tasks

class ListenerHolder(val listeners: List<(Unit) -> Any?>)
